/*
 * Detaches a ScopedLifecycleObserver when the owning lifecycle is destroyed: on ON_DESTROY it
 * removes the entry stored under key in registry.b and unregisters that observer from the
 * lifecycle it holds.
 */
package app.fragment.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.arch.effect.QMUIFragmentEffectRegistry;

public final class EffectCleanupObserver implements LifecycleEventObserver {
    public final int key;
    public final QMUIFragmentEffectRegistry registry;

    public EffectCleanupObserver(QMUIFragmentEffectRegistry effectRegistry, int key) {
        this.registry = effectRegistry;
        this.key = key;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            // A key that is absent yields null, so a repeated ON_DESTROY or a key never stored
            // does nothing.
            ScopedLifecycleObserver removed = (ScopedLifecycleObserver) this.registry.b.remove(Integer.valueOf(this.key));
            if (removed != null) {
                removed.lifecycle.removeObserver(removed);
            }
        }
    }
}
