/*
 * Pairs an integer id with a label string, both fixed.
 */
package app.ads;

public final class TypedLabel {
    public final int id;
    public final String label;

    public TypedLabel(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
