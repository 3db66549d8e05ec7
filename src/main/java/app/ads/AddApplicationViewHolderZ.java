/*
 * View holder that only passes its row view to BaseViewHolder, adding nothing.
 */
package app.ads;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AddApplicationViewHolderZ extends BaseViewHolder {

    public AddApplicationViewHolderZ(View rootView) {
        super(rootView);
    }
}
