/*
 * Draws a grid of TypedLabel icons. The cell equal to selectedItem gets a 1dp stroke with a tinted
 * fill, and every other cell gets its stroke and fill from one neutral color. setSelectedItem
 * stores the choice and rebinds all rows. getSelectedItem falls back to the first data item when
 * nothing has been chosen. That fallback assigns the field without notifying, so the highlight
 * appears only once rows are bound again.
 */
package com.ralterix.hidden.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;

import com.allen.library.helper.ShapeBuilder;

import app.ads.TypedLabel;

import kotlin.Lazy;

import app.dialog3.PrivacyDialogs;

public final class IconAdapter extends BaseQuickAdapter<TypedLabel, BaseViewHolder> {

    /**
     * Null until chosen. It is compared with each bean by equals, so an equal but distinct
     * TypedLabel also counts as selected.
     */
    public TypedLabel selectedItem;

    public IconAdapter() {
        super(R.layout.item_icon, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TypedLabel bean) {
        ImageView imgIcon = baseViewHolder.getViewOrNull(R.id.must_icon_iv);
        baseViewHolder.getViewOrNull(R.id.must_tag_any);
        if (imgIcon != null) {
            // bean.id is used as a drawable resource id.
            imgIcon.setImageResource(bean.id);
        }
        ShapeLinearLayout sl_bg = baseViewHolder.getViewOrNull(R.id.sl_bg);
        // Null-safe equality: while selectedItem is null, no row matches and every cell draws
        // unselected.
        boolean isSelected = Intrinsics.areEqual(this.selectedItem, bean);
        // colors fall back to black when they cannot be parsed
        int fillColor = -16777216;
        if (isSelected) {
            if (sl_bg != null) {
                ShapeBuilder shapeBuilder = sl_bg.getShapeBuilder();
                if (shapeBuilder != null) {
                    int strokeColor = -16777216;
                    try {
                        strokeColor = Color.parseColor("#FF623AFF");
                    } catch (Exception e) {
                    }
                    shapeBuilder.setShapeStrokeColor(strokeColor);
                    // The stroke width is converted from 1dp, so it scales with screen density.
                    shapeBuilder.setShapeStrokeWidth(PrivacyDialogs.INSTANCE.dpToPx(1));
                    try {
                        fillColor = Color.parseColor("#0D623AFF");
                    } catch (Exception e) {
                    }
                    shapeBuilder.setShapeSolidColor(fillColor);
                    // into pushes the builder's new stroke and fill onto the view; without it the
                    // changes stay on the builder.
                    shapeBuilder.into(sl_bg);
                }
            }
        } else if (sl_bg != null) {
            ShapeBuilder shapeBuilder = sl_bg.getShapeBuilder();
            if (shapeBuilder != null) {
                int strokeColor = -16777216;
                try {
                    strokeColor = Color.parseColor("#FFF8F8F8");
                } catch (Exception e) {
                }
                shapeBuilder.setShapeStrokeColor(strokeColor);
                shapeBuilder.setShapeStrokeWidth(PrivacyDialogs.INSTANCE.dpToPx(1));
                try {
                    fillColor = Color.parseColor("#FFF8F8F8");
                } catch (Exception e) {
                }
                shapeBuilder.setShapeSolidColor(fillColor);
                shapeBuilder.into(sl_bg);
            }
        }
    }

    public final TypedLabel getSelectedItem() {
        if (this.selectedItem == null) {
            // Needs at least one data item when nothing is selected, since get(0) on an empty list
            // throws.
            this.selectedItem = getData().get(0);
        }
        TypedLabel selectedItem2 = this.selectedItem;
        Intrinsics.checkNotNull(selectedItem2);
        return selectedItem2;
    }

    public final void setSelectedItem(TypedLabel bean) {
        this.selectedItem = bean;
        notifyDataSetChanged();
    }
}
