// Stand-in for Glide's data-fetcher callback (renamed package data): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package data;

/** A request for data that can be given up. */
public interface DataRequester {
}
