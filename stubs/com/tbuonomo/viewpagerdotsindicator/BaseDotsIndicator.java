// Stand-in for dotsindicator (com.tbuonomo.viewpagerdotsindicator): not served by any registry; only the members this app calls.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indicator bound to a pager: it shows one dot a page and follows the pager's scrolling.
 */
public abstract class BaseDotsIndicator extends View {

    /**
     * The pager an indicator follows.
     */
    public interface Pager {
        int getCount();

        int getCurrentItem();

        void setCurrentItem(int item, boolean smoothScroll);

        void addOnPageChangeListener(OnPageChangeListenerHelper listener);

        void removeOnPageChangeListener();
    }

    private Pager pager;
    private boolean dotsClickable = true;
    protected int position;
    protected float positionOffset;
    /** Dot count of the last measure. */
    protected int laidOutCount;

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Pager getPager() {
        return pager;
    }

    public final boolean getDotsClickable() {
        return dotsClickable;
    }

    public final void setPager(Pager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener();
        }
        this.pager = pager;
        if (pager != null) {
            position = pager.getCurrentItem();
            positionOffset = 0f;
            pager.addOnPageChangeListener((newPosition, newOffset) -> {
                position = newPosition;
                positionOffset = newOffset;
                if (getDotCount() != laidOutCount) {
                    requestLayout();
                }
                invalidate();
            });
        }
        requestLayout();
        invalidate();
    }

    protected final int getDotCount() {
        return pager != null ? pager.getCount() : 0;
    }
}
