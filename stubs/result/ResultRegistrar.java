// Stand-in for Glide's lifecycle listener (renamed package result): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package result;

public interface ResultRegistrar {
    void onDestroy();
}
