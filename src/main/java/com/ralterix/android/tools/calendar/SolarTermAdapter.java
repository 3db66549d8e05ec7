/*
 * Renders solar term cells. Each row gets its term name and date, and its shaped background is
 * repainted with one of two colours chosen by the item's selection flag.
 */
package com.ralterix.android.tools.calendar;

import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.tools.network.model.SolarTermModel;

import kotlin.LazyKt;

import com.allen.library.helper.ShapeBuilder;

import kotlin.Lazy;

import app.calendar.SolarTermColorProvider;

public final class SolarTermAdapter extends BaseQuickAdapter<SolarTermModel, BaseViewHolder> {
    /**
     * Both colours are resolved once per adapter, on the first row that needs them, and the Lazy
     * then returns the cached value; Number.intValue unboxes it because getValue returns Object.
     */
    public final Lazy selectedColor$delegate = LazyKt.lazy(new SolarTermColorProvider(this, 1));
    public final Lazy unselectedColor$delegate = LazyKt.lazy(new SolarTermColorProvider(this, 0));

    public SolarTermAdapter() {
        super(R.layout.item_solar_term,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, SolarTermModel item) {
        TextView solarTermTv = holder.getView(R.id.must_solar_term_tv);
        TextView dateTv = holder.getView(R.id.must_date_tv);
        ShapeLinearLayout llContent = holder.getView(R.id.must_content_ll);
        solarTermTv.setText(item.getSolarTerm());
        dateTv.setText(item.getDate());
        // When the layout has no ShapeBuilder the background is left unchanged, so a recycled cell
        // keeps its previous colour.
        ShapeBuilder shapeBuilder = llContent.getShapeBuilder();
        if (shapeBuilder != null) {
            // background color depends on whether the item is selected
            shapeBuilder.setShapeSolidColor(item.isSelect() ? ((Number) selectedColor$delegate.getValue()).intValue() : ((Number) unselectedColor$delegate.getValue()).intValue());
            shapeBuilder.into(llContent);
        }
    }
}
