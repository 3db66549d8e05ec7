// Stand-in for Glide's Target (renamed package request): not served by any registry; only the members this app calls.
package request;

public interface ImageTarget {
    void onResourceReady(Object resource);
}
