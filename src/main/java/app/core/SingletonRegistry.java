/*
 * Lazily creates one SingletonService, keyed by its class in a shared static map under a
 * class-level lock, then passes it to an external call. Any failure is rethrown unchecked.
 */
package app.core;

import registry.SingletonService;

import java.util.HashMap;

public final class SingletonRegistry {
    public static final HashMap instances = new HashMap();

    public static void initInstance() {
        try {
            synchronized (SingletonRegistry.class) {
                HashMap hashMap = instances;
                if (hashMap.get(SingletonService.class) == null) {
                    // Class.newInstance needs an accessible no-argument constructor, and its
                    // failures reach the catch below.
                    hashMap.put(SingletonService.class, SingletonService.class.newInstance());
                }
                androidx.compose.foundation.text.a_2.A(hashMap.get(SingletonService.class));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
