/*
 * Callback for a start signal and events with code and two strings.
 */
package app.core;

public interface LoadListener {
    void onEvent(int i, String str, String str2);

    void onStart();
}
