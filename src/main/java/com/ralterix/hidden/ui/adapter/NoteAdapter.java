/*
 * Shows server notes with their content, creation time and one thumbnail, loaded through Glide
 * from the first comma-separated URL.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.repository.network.api.model.NoteBean;

import kotlin.text.StringsKt;

public final class NoteAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item_note, null);

    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, NoteBean bean) {
        TextView tv_name = baseViewHolder.getViewOrNull(R.id.tv_name);
        TextView tv_time = baseViewHolder.getViewOrNull(R.id.tv_time);
        // Fetched with getView rather than getViewOrNull, so item_note must contain iv_img.
        ImageFilterView img = baseViewHolder.getView(R.id.iv_img);
        if (tv_name != null) {
            tv_name.setText(bean.getContent());
        }
        if (tv_time != null) {
            tv_time.setText(bean.getCreated_time());
        }
        // urls is a comma-separated list; only the first image is shown
        String urls = bean.getUrls();
        // Example: "a.jpg,b.jpg" splits into two parts and "a.jpg" is loaded. A string with no
        // comma still yields one element, so get(0) is always present. A null urls passes null to
        // Glide.
        Glide.with(getContext()).load(urls != null ? (String) StringsKt.split(urls, new String[]{","}, false, 0).get(0) : null).into(img);
    }
}
