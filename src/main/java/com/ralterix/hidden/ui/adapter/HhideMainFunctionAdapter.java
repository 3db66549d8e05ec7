/*
 * Fills each main-function row with the bean's icon resource, title and description. Each view is
 * optional, so a layout lacking one of them still binds the rest.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;

import app.ads.MainFunctionBean;

public final class HhideMainFunctionAdapter extends BaseQuickAdapter<MainFunctionBean, BaseViewHolder> {

    public HhideMainFunctionAdapter() {
        // Rows start empty; items are supplied later through the base adapter's data methods.
        super(R.layout.item_hhide_main_function, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MainFunctionBean bean) {
        ImageView iv_icon = baseViewHolder.getViewOrNull(R.id.must_icon_iv);
        TextView tv_title = baseViewHolder.getViewOrNull(R.id.must_title_tv);
        TextView tv_des = baseViewHolder.getViewOrNull(R.id.must_desc_tv);
        if (iv_icon != null) {
            // iconResId must be a drawable resource id, since setImageResource loads it directly.
            iv_icon.setImageResource(bean.iconResId);
        }
        if (tv_title != null) {
            tv_title.setText(bean.title);
        }
        if (tv_des != null) {
            tv_des.setText(bean.desc);
        }
    }
}
