// Stand-in for Glide's Resource (renamed package engine): not served by any registry; only the members this app calls.
package engine;

/** A loaded resource. */
public interface BackupAppLoader {
    Object get();
}
