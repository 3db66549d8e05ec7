/*
 * Lists local notes by title and date, reusing the item_note layout shared with the other note
 * adapters and skipping any view that is absent.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;

public final class NoteLocalAdapter extends BaseQuickAdapter<NoteLocalBean, BaseViewHolder> {

    public NoteLocalAdapter() {
        super(R.layout.item_note, null);

    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, NoteLocalBean bean) {
        TextView tv_name = baseViewHolder.getViewOrNull(R.id.tv_name);
        TextView tv_time = baseViewHolder.getViewOrNull(R.id.tv_time);
        if (tv_name != null) {
            // Shows the title here, whereas the ad-backed note list binds content into the same
            // tv_name view.
            tv_name.setText(bean.getTitle());
        }
        if (tv_time != null) {
            tv_time.setText(bean.getDate());
        }
    }
}
