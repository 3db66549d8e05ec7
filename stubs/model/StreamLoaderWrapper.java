// Stand-in for Glide's stream loader wrapper (renamed package model): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package model;

/** Loads streams through another loader. */
public final class StreamLoaderWrapper implements ModelLoader {
    public final ModelLoader delegate;

    public StreamLoaderWrapper(ModelLoader delegate) {
        this.delegate = delegate;
    }
}
