// Stand-in for Glide's Options (renamed package load): not served by any registry; only the members this app calls.
package load;

/** Options of one load; none are read by this app. */
public final class Options {
}
