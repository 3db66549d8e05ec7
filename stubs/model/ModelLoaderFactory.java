// Stand-in for Glide's ModelLoaderFactory (renamed package model): not served by any registry; only the members this app calls.
package model;

public interface ModelLoaderFactory {
    ModelLoader createModelLoader(ModelRegistry registry);
}
