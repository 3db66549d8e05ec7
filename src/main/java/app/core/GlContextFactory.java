/*
 * Abstract type joining GLSurfaceView's EGL context factory with GlComponent, adding nothing.
 */
package app.core;

import android.opengl.GLSurfaceView;

public abstract class GlContextFactory implements GLSurfaceView.EGLContextFactory, GlComponent{}
