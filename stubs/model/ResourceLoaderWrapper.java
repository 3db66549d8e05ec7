// Stand-in for Glide's resource/URL loader wrappers (renamed package model): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package model;

/** Loads through another loader; kind tells which model it adapts. */
public final class ResourceLoaderWrapper implements ModelLoader {
    public final ModelLoader delegate;
    public final int kind;

    public ResourceLoaderWrapper(ModelLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
