/*
 * Binds diary list rows in two view types: type 0 is a diary entry showing title, formatted date
 * and image, and type 1 uses an ad layout that convert leaves unbound. Clicks on the more button
 * inside rows are routed to the adapter's child click listener.
 */
package com.ralterix.hidden.ui.diary;

import android.util.SparseIntArray;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.hidden.database.entity.DiaryEntity;

import kotlin.jvm.internal.Intrinsics;

import app.diary.model.DiaryListItem;

import utils.CloseUtils;

public final class DiaryAdapter extends BaseMultiItemQuickAdapter<DiaryListItem, BaseViewHolder> {

    public DiaryAdapter() {
        super();
        addItemType(0, R.layout.item_diary_content);
        addItemType(1, R.layout.item_diary_ad);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public final void convert(BaseViewHolder holder, DiaryListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only entry rows are filled; for type 0 the item's diary is read without a null check, so
        // entry items must carry one.
        if (item.getItemType() == 0) {
            DiaryEntity diary = item.diary;
            holder.setText(R.id.tv_title, diary.title);
            String formattedDate = CloseUtils.formatDate(diary.timestamp, "yyyy-MM-dd");
            holder.setText(R.id.tv_date, formattedDate);
            Glide.with(getContext()).load(diary.image)
                    .placeholder(R.drawable.ic_diary_default_image)
                    .into((ImageView) holder.getView(R.id.iv_image));
        }
    }
}
