// Stand-in for Glide's target lifecycle callback (renamed package transcode): not served by any registry; only the members this app calls.
package transcode;

public interface DataCache {
    void onCleared();
}
