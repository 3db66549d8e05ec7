// Stand-in for Glide's GlideUrl model (renamed package model): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package model;

/** A URL model. */
public final class AddApplicationLoadTask {
    public final String url;

    public AddApplicationLoadTask(String url) {
        this.url = url;
    }
}
