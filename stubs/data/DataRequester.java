// Stand-in for Glide's data-fetcher callback (renamed package data): not served by any registry; only the members this app calls.
package data;

/** A request for data that can be given up. */
public interface DataRequester {
}
