// Stand-in for Glide's SizeReadyCallback-style start hook (renamed package request): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package request;

/** Something that starts once it is attached. */
public interface EmptyAction {
    void onStart();
}
