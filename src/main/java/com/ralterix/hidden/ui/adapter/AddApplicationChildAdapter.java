/*
 * Renders each app row as an icon, a name and an add button. The button's look depends on whether
 * the row's package name appears in addedNames. setAddedNames replaces that set and redraws every
 * row, so callers refresh button states by passing the full current set rather than a delta. Both
 * branches of convert set the fill color, text color and text, so a recycled row never keeps the
 * other state's styling.
 */
package com.ralterix.hidden.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;

import app.model.AppInfo;

import java.util.ArrayList;

import com.allen.library.helper.ShapeBuilder;

import app.storage.ErrorReporter;

public final class AddApplicationChildAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

    /**
     * Package names already treated as added. convert matches them with contains, so each entry
     * must equal an AppInfo.packageName exactly.
     */
    public final ArrayList addedNames = new ArrayList();

    /**
     * Defaults to the vertical row layout.
     */
    public AddApplicationChildAdapter() {
        this(true);
    }

    public AddApplicationChildAdapter(boolean isVertical) {
        super(isVertical ? R.layout.item_add_application_child_vertical : R.layout.item_add_application_child, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, AppInfo bean) {
        ImageView iv_icon = baseViewHolder.getViewOrNull(R.id.iv_icon);
        TextView tv_name = baseViewHolder.getViewOrNull(R.id.tv_name);
        ShapeTextView tv_item_add_application = baseViewHolder.getViewOrNull(R.id.tv_item_add_application);
        baseViewHolder.getViewOrNull(R.id.any_add);
        baseViewHolder.getViewOrNull(R.id.any_is_add);
        if (iv_icon != null) {
            iv_icon.setImageDrawable(bean.icon);
        }
        if (tv_name != null) {
            tv_name.setText(bean.name);
        }
        // A null package name is looked up as the empty string, so it matches only if "" was
        // added.
        if (this.addedNames.contains(bean.packageName != null ? bean.packageName : "")) {
            if (tv_item_add_application != null) {
                ShapeBuilder shapeBuilder = tv_item_add_application.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.setShapeSolidColor(Color.parseColor("#F1F1F1"));
                }
            }
            if (tv_item_add_application != null) {
                ShapeBuilder shapeBuilder2 = tv_item_add_application.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    // setShapeSolidColor only updates the builder; into re-applies the shape to
                    // the view so the new fill shows.
                    shapeBuilder2.into(tv_item_add_application);
                }
            }
            if (tv_item_add_application != null) {
                tv_item_add_application.setTextColor(Color.parseColor("#999999"));
            }
            if (tv_item_add_application != null) {
                tv_item_add_application.setText("已添加");
                return;
            }
            return;
        }
        if (tv_item_add_application != null) {
            ShapeBuilder shapeBuilder3 = tv_item_add_application.getShapeBuilder();
            if (shapeBuilder3 != null) {
                shapeBuilder3.setShapeSolidColor(ErrorReporter.getAppContext().getColor(R.color.colorPrimary));
            }
        }
        if (tv_item_add_application != null) {
            ShapeBuilder shapeBuilder4 = tv_item_add_application.getShapeBuilder();
            if (shapeBuilder4 != null) {
                shapeBuilder4.into(tv_item_add_application);
            }
        }
        if (tv_item_add_application != null) {
            tv_item_add_application.setTextColor(Color.parseColor("#FFFFFF"));
        }
        if (tv_item_add_application != null) {
            tv_item_add_application.setText("添加");
        }
    }

    public final void setAddedNames(ArrayList list) {
        // Copies the entries instead of keeping the caller's list, so later edits to that list
        // have no effect until the next call. notifyDataSetChanged then rebinds all rows against
        // the new set.
        this.addedNames.clear();
        this.addedNames.addAll(list);
        notifyDataSetChanged();
    }
}
