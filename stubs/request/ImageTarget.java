// Stand-in for Glide's Target (renamed package request): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package request;

public interface ImageTarget {
    void onResourceReady(Object resource);
}
