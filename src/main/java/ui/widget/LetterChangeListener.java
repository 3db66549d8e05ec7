package ui.widget;

/**
 * Told which letter of the side bar the finger is on.
 */
public interface LetterChangeListener {
    void onSelect(String letter);
}
