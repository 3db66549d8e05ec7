// Stand-in for Glide's Resource (renamed package engine): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package engine;

/** A loaded resource. */
public interface BackupAppLoader {
    Object get();
}
