// Stand-in for Glide's SizeReadyCallback-style start hook (renamed package request): not served by any registry; only the members this app calls.
package request;

/** Something that starts once it is attached. */
public interface EmptyAction {
    void onStart();
}
