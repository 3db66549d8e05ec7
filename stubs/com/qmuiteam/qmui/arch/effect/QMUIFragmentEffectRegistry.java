// Stand-in for QMUI arch (com.qmuiteam.qmui.arch.effect): not served by any registry; only the members this app
// calls. The field name is the shortened one the app's code uses.
package com.qmuiteam.qmui.arch.effect;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;

public class QMUIFragmentEffectRegistry {
    /** Registered effect handler wrappers by key. */
    public final Map<Integer, LifecycleEventObserver> b = new HashMap<>();
}
