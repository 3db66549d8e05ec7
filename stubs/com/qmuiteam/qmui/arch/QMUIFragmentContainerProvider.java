// Stand-in for QMUI arch (com.qmuiteam.qmui.arch): not served by any registry; only the members this app calls.
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentManager;

public interface QMUIFragmentContainerProvider {
    FragmentManager getContainerFragmentManager();

    boolean isChildHandlingSwipe();
}
