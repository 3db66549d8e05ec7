// Stand-in for Glide's resource-listener interface (renamed package load): not served by any registry; only the members this app calls.
package load;

import request.EmptyAction;

public interface AdResultProvider {
    void onAttach(EmptyAction action);

    void onReleased(EmptyAction action);
}
