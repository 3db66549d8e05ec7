// Stand-in for Glide's ModelLoaderFactory (renamed package model): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package model;

public interface ModelLoaderFactory {
    ModelLoader createModelLoader(ModelRegistry registry);
}
