/*
 * Holds one process-wide, unsynchronized map exposed through a static field.
 */
package app.core;

import java.util.HashMap;

public abstract class ComponentCache {
    public static final HashMap cache = new HashMap();
}
