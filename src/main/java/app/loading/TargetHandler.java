/*
 * One Handler class serves several owners, and kind selects the behaviour: 0 dismisses a
 * DialogHelper's dialog, 1 drives a RenderLoop's redraws, 2 stops a LoadingWebView, 3 updates a
 * WheelView and 4 forwards to a wrapped Handler. Kinds 0 and 4 act in dispatchMessage, so their
 * messages never reach this handler's own handleMessage and any Runnable callbacks on them do not
 * run. Other kinds use the normal dispatch into handleMessage.
 */
package app.loading;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.contrarywind.view.WheelView;

import app.core.AdNetworkClient;
import render.RenderLoop;
import web.LoadingWebView;
import web.WebViewTask;

/**
 * object handler
 */
public final class TargetHandler extends Handler {

    /**
     * Fixed at construction. Target is cast to the type that this kind expects, so a mismatched
     * pair fails with ClassCastException on the first message.
     */
    public final int kind;
    public final Object target;

    /**
     * Binds to the calling thread's looper.
     */
    public TargetHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public TargetHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    public TargetHandler(LoadingWebView target) {
        super();
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        switch (kind) {
            case 0 -> {
                DialogHelper owner = (DialogHelper) target;
                // Any message, whatever its what, triggers a dismiss on the UI thread; with no
                // activity the message is dropped.
                if (owner.activity != null) {
                    owner.activity.runOnUiThread(new DialogTask(owner, 1));
                }
            }
            case 4 -> {
                // Exceptions from the wrapped handler are printed and swallowed so that they do
                // not propagate out of the looper.
                try {
                    ((Handler) target).dispatchMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> super.dispatchMessage(msg);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 1 -> {
                switch (msg.what) {
                    // Here what 10 requests one frame, but only while the loop is running and the
                    // surface is in render mode 0.
                    case 10 -> {
                        if (!((RenderLoop) target).stopped) {
                            if (((RenderLoop) target).host != null && ((AdNetworkClient) ((RenderLoop) target).host).surfaceView.getRenderMode() == 0) {
                                AdNetworkClient dview = (AdNetworkClient) ((RenderLoop) target).host;
                                RenderLoop renderer = dview.renderLoop;
                                // The host's own render loop is checked as well as the one that
                                // handles this message.
                                if (renderer != null && !renderer.stopped) {
                                    dview.surfaceView.requestRender();
                                }
                            }
                        }
                    }
                    // Here what 100 runs a Runnable carried in msg.obj.
                    case 100 -> ((Runnable) msg.obj).run();
                }
            }
            case 2 -> {
                // Here what 1 stops loading and posts WebViewTask action 1 to the view's queue.
                if (msg.what == 1) {
                    LoadingWebView view = (LoadingWebView) target;
                    int loadContainerHideDelay = LoadingWebView.loadContainerHideDelay;
                    view.stopLoading();
                    view.post(new WebViewTask(view, 1));
                }
            }
            case 3 -> {
                switch (msg.what) {
                    case 1000 -> ((WheelView) target).invalidate();
                    case 2000 -> ((WheelView) target).f(2);
                    // Here what 3000 notifies the selection listener 200 ms later with the current
                    // item, if a listener is set.
                    case 3000 -> {
                        WheelView wheelView = (WheelView) target;
                        if (wheelView.e != null) {
                            wheelView.postDelayed(() -> wheelView.e.onItemSelected(wheelView.getCurrentItem()), 200L);
                        }
                    }
                }
            }
            case 4 -> ((Handler) target).handleMessage(msg);
            default -> super.handleMessage(msg);
        }
    }
}
