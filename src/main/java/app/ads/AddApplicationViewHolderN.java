/*
 * View holder that only passes its row view to BaseViewHolder, adding nothing.
 */
package app.ads;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AddApplicationViewHolderN extends BaseViewHolder {

    public AddApplicationViewHolderN(View rootView) {
        super(rootView);
    }
}
