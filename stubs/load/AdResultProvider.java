// Stand-in for Glide's resource-listener interface (renamed package load): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package load;

import request.EmptyAction;

public interface AdResultProvider {
    void onAttach(EmptyAction action);

    void onReleased(EmptyAction action);
}
