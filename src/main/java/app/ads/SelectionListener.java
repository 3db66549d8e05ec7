package app.ads;

/**
 * Told how many items an adapter has selected whenever its selection changes.
 */
public interface SelectionListener {
    void onSelectionChanged(int total);
}
