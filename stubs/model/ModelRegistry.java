// Stand-in for Glide's MultiModelLoaderFactory (renamed package model): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package model;

import java.util.HashMap;
import java.util.Map;

/** The registered loaders, by model class and data class. */
public class ModelRegistry {
    private final Map<String, ModelLoader> loaders = new HashMap<>();

    public void register(Class<?> modelClass, Class<?> dataClass, ModelLoader loader) {
        loaders.put(modelClass.getName() + "->" + dataClass.getName(), loader);
    }

    /** The loader registered for the pair; throws when there is none. */
    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        ModelLoader loader = loaders.get(modelClass.getName() + "->" + dataClass.getName());
        if (loader == null) {
            throw new IllegalStateException("No loader for " + modelClass.getName() + " -> " + dataClass.getName());
        }
        return loader;
    }
}
