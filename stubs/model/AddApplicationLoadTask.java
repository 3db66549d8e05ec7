// Stand-in for Glide's GlideUrl model (renamed package model): not served by any registry; only the members this app calls.
package model;

/** A URL model. */
public final class AddApplicationLoadTask {
    public final String url;

    public AddApplicationLoadTask(String url) {
        this.url = url;
    }
}
