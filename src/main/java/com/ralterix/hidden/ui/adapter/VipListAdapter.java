/*
 * Binds membership plan rows in a list, showing each plan's title, price and recommendation badge,
 * and styles the background of the row whose layout position equals selectedPosition as selected.
 * Callers change selectedPosition and read the chosen plan back through getSelectedItem, which
 * indexes the adapter's data with that same position, so the two agree only while the data list
 * keeps its order.
 */
package com.ralterix.hidden.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.repository.network.api.model.VipListBean;

import java.util.List;

import com.allen.library.helper.ShapeBuilder;

import app.view.ViewUtils;

import app.dialog3.PrivacyDialogs;

public final class VipListAdapter extends BaseQuickAdapter<VipListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is styled as selected until it is changed; -1 means no
     * selection. A new value shows on screen only after the affected rows are rebound.
     */
    public int selectedPosition;

    @Override
    public final void convert(BaseViewHolder helper, VipListBean item) {
        ShapeLinearLayout bgShape =
                (ShapeLinearLayout) helper.getViewOrNull(R.id.must_bg_shape);
        TextView titleTv = (TextView) helper.getViewOrNull(R.id.must_title_tv);
        TextView priceTv = (TextView) helper.getViewOrNull(R.id.must_price_tv);
        View must_recommend_any = (View) helper.getViewOrNull(R.id.must_recommend_any);
        TextView tvUnit = (TextView) helper.getViewOrNull(R.id.tv_unit);
        TextView tvFakePrice = (TextView) helper.getViewOrNull(R.id.tv_fake_price);
        Paint mPaint = null;
        // The old-price text is drawn struck through.
        if (tvFakePrice != null) {
            mPaint = tvFakePrice.getPaint();
        }
        if (mPaint != null) {
            mPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (titleTv != null) {
            titleTv.setText(item.getTitle());
        }
        if (priceTv != null) {
            priceTv.setText(item.getAmount());
        }
        // The badge shows only when is_recommend is exactly 1; null or any other value hides it.
        // Both branches are needed because a recycled row keeps the badge visibility of the row it
        // last showed.
        if (item.is_recommend() != null && item.is_recommend() == 1){
            if (must_recommend_any != null){
                ViewUtils.visible(must_recommend_any);
            }
        } else {
            if (must_recommend_any != null){
                ViewUtils.gone(must_recommend_any);
            }
        }
        if (bgShape != null) {
            // 颜色解析失败时使用黑色
            int color = -16777216;
            // Both the selected and the unselected branch rewrite fill and stroke, so a recycled
            // view that last showed the selected row doesn't keep its blue fill and 2dp stroke.
            if (helper.getLayoutPosition() == selectedPosition) {
                // 如果是选中状态的item，设置对应的样式
                ShapeBuilder builder = bgShape.getShapeBuilder();
                if (builder != null) {
                    try {
                        color = Color.parseColor("#336EF5");
                    } catch (Exception e) {
                    }
                    builder.setShapeSolidColor(color);
                    builder.setShapeStrokeWidth(PrivacyDialogs.dpToPx(2));
                    builder.into(bgShape);
                }
            } else {
                // 如果是非选中状态的item，设置对应的样式
                ShapeBuilder builder = bgShape.getShapeBuilder();
                if (builder != null) {
                    try {
                        color = Color.parseColor("#00000000");
                    } catch (Exception e) {
                    }
                    builder.setShapeSolidColor(color);
                    builder.setShapeStrokeWidth(PrivacyDialogs.dpToPx(0));
                    builder.into(bgShape);
                }
            }
        }
    }

    public final VipListBean getSelectedItem() {
        // Returns null when nothing is selected; any other value outside the data range makes the
        // list lookup throw.
        if (selectedPosition == -1) {
            return null;
        }
        return getData().get(selectedPosition);
    }

    public VipListAdapter(int layoutResId, List<VipListBean> data) {
        super(layoutResId, data);
    }

}
