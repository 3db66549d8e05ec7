// Stand-in for Glide's ModelLoader (renamed package model): not served by any registry; only the members this app calls.
package model;

/** Turns a model (a Uri, a URL holder) into data of one class. */
public interface ModelLoader {
}
