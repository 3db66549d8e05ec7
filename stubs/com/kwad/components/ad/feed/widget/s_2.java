// Stand-in for an R8-merged helper class of the Kuaishou ad SDK (com.kwad.components.ad.feed.widget, R8 name
// s_2): not served by any registry; only the member this app calls. What t(View) did is not recoverable from its
// single caller (app/tasks/DispatchTask.kt kind 24), so it does nothing.
package com.kwad.components.ad.feed.widget;

import android.view.View;

public final class s_2 {
    private s_2() {
    }

    public static void t(View view) {
    }
}
