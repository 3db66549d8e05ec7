// Stand-in for Glide's lifecycle listener (renamed package result): not served by any registry; only the members this app calls.
package result;

public interface ResultRegistrar {
    void onDestroy();
}
