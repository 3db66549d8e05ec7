// Stand-in for Glide's ModelLoader (renamed package model): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package model;

/** Turns a model (a Uri, a URL holder) into data of one class. */
public interface ModelLoader {
}
