// Stand-in for QMUI arch (com.qmuiteam.qmui.arch): not served by any registry; only the members this app calls.
// The field and method names are the shortened ones the app's code uses.
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class QMUIFragment extends Fragment {
    /** Runnables waiting for the fragment to be resumed; null when none are queued. */
    public ArrayList<Runnable> m;
    /** Set while the swipe-back check runs through this class's own code. */
    public boolean l;
    /** True when swipe back is turned off for this fragment. */
    public boolean i;
    /** Swipe-back mode; only 1 lets a swipe start. */
    public int j;

    /**
     * The nearest container provider: a parent fragment, else the activity, that is one. Null when there is none.
     * The app only passes false, so the flag is not looked at.
     */
    public QMUIFragmentContainerProvider l(boolean flag) {
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof QMUIFragmentContainerProvider) {
                return (QMUIFragmentContainerProvider) parent;
            }
        }
        if (getActivity() instanceof QMUIFragmentContainerProvider) {
            return (QMUIFragmentContainerProvider) getActivity();
        }
        return null;
    }
}
