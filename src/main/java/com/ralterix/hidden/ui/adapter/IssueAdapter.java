/*
 * Binds question-and-answer rows. The answer shows and the arrow points up only when expanded is
 * TRUE. The bottom background view is hidden on the last row.
 */
package com.ralterix.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;

import model.IssueItem;

public final class IssueAdapter extends BaseQuickAdapter<IssueItem, BaseViewHolder> {

    public IssueAdapter() {
        super(R.layout.item_issue, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, IssueItem bean) {
        // getView, unlike getViewOrNull, requires each of these views to exist in item_issue.
        View view = baseViewHolder.getView(R.id.tv_title);
        TextView textView = (TextView) view;
        View view2 = baseViewHolder.getView(R.id.tv_des);
        TextView textView2 = (TextView) view2;
        View view3 = baseViewHolder.getView(R.id.iv_arrow);
        ImageView imageView = (ImageView) view3;
        View view4 = baseViewHolder.getView(R.id.view_bg);
        textView.setText(bean.title);
        textView2.setText(bean.desc);
        // A null expanded compares unequal to TRUE and renders collapsed.
        if (Intrinsics.areEqual(bean.expanded, Boolean.TRUE)) {
            imageView.setImageResource(R.drawable.icon_arrow_top);
            textView2.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.drawable.icon_arrow_bot);
            textView2.setVisibility(View.GONE);
        }
        // With five items, the row at position 4 equals getItemCount() - 1 and hides view_bg,
        // while positions 0 to 3 show it. Both branches set visibility, so recycled rows are
        // reset.
        if (baseViewHolder.getBindingAdapterPosition() == getItemCount() - 1) {
            view4.setVisibility(View.GONE);
        } else {
            view4.setVisibility(View.VISIBLE);
        }
    }
}
