/*
 * Keeps itself registered on a lifecycle from construction until that lifecycle reports
 * ON_DESTROY, then removes itself; the public lifecycle field lets EffectCleanupObserver
 * unregister it as well.
 */
package app.fragment.lifecycle;

import com.qmuiteam.qmui.arch.effect.QMUIFragmentEffectHandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ScopedLifecycleObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;

    public ScopedLifecycleObserver(QMUIFragmentEffectHandler fragment, Lifecycle lifecycle) {
        // Assigned before addObserver, which can call onStateChanged synchronously with catch-up
        // events, so that callback always finds the field set.
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        // Looks up the first type argument of the class directly below ScreenBase; the result is not used.
        try {
            Class clazz = QMUIFragmentEffectHandler.class;
            while (clazz != null && clazz.getSuperclass() != ScreenBase.class) {
                clazz = clazz.getSuperclass();
            }
            if (clazz != null) {
                Type genericSuperclass = clazz.getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                    if (actualTypeArguments.length > 0) {
                        // The cast throws ClassCastException when the first argument is not a
                        // plain class, such as a parameterized type; the catch below swallows it
                        // so construction still succeeds.
                        Class typeArgument = (Class) actualTypeArguments[0];
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY passes this test; every other event, ON_START included, is ignored.
        if (event != Lifecycle.Event.ON_START && event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
        }
    }
}
