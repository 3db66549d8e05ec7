// Stand-in for Glide's Options (renamed package load): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package load;

/** Options of one load; none are read by this app. */
public final class Options {
}
