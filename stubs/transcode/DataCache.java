// Stand-in for Glide's target lifecycle callback (renamed package transcode): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package transcode;

public interface DataCache {
    void onCleared();
}
