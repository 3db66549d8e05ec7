/*
 * Sends a click to one of two targets, chosen by kind. For kind 0 it asks a MainActivity to switch
 * to the tab at position; for any other kind it moves a DotsIndicator's pager to the page at
 * position. The target is held as a KeyEvent.Callback so one class can carry either object, and
 * onClick casts it by kind, so a kind paired with the wrong target fails with ClassCastException.
 */
package app.hidden.actions;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.hidden.ui.main.MainActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.router.AppRouter;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public final int position;

    /**
     * The second argument is the position and the third is the kind, which is the reverse of the
     * field order.
     */
    public ClickHandler(KeyEvent.Callback callback, int i, int i2) {
        this.kind = i2;
        this.target = callback;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        KeyEvent.Callback callback = this.target;
        // kind 0: main tab click, otherwise: dot click of a dots indicator
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) callback;
                AppRouter appRouter = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.switchTab(i2);
                return;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) callback;
                int n = DotsIndicator.n;
                Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                if (dotsIndicator.getDotsClickable()) {
                    Pager pager = dotsIndicator.getPager();
                    // A click does nothing when the dots aren't clickable, when no pager is
                    // attached (the count counts as 0), or when position is past the last page.
                    // With 3 pages, position 3 is ignored and position 2 scrolls there with
                    // animation.
                    if (i2 < (pager != null ? pager.getCount() : 0)) {
                        Pager pager2 = dotsIndicator.getPager();
                        Intrinsics.checkNotNull(pager2);
                        pager2.setCurrentItem(i2, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
