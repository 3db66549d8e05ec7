// Stand-in for the conversion-tracking SDK's result callback (callback.ConvertCallback): not served by any registry; only the members this app calls.
package callback;

public class ConvertCallback {
}
