/*
 * Styles each privacy-type row by its selected flag. A selected row shows the divider and takes
 * the primary theme color. Other rows hide the divider and use a fixed dark text color.
 */
package com.ralterix.hidden.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;

import model.PrivacyType;

import kotlin.Lazy;

import app.storage.ErrorReporter;

import app.dialog3.PrivacyDialogs;

public final class PrivacyTypeAdapter extends BaseQuickAdapter<PrivacyType, BaseViewHolder> {

    public PrivacyTypeAdapter() {
        super(R.layout.item_privacy_type, null);

    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PrivacyType bean) {

        baseViewHolder.setText(R.id.tv_content, null);
        // Both branches set the divider and the text color, so a recycled row never keeps the
        // previous row's state.
        if (bean.selected) {
            // setGone with false makes the divider visible; true hides it.
            baseViewHolder.setGone(R.id.divider, false);
            ((TextView) baseViewHolder.getView(R.id.tv_content)).setTextColor(ErrorReporter.getAppContext().getColor(R.color.colorPrimary));
        } else {
            baseViewHolder.setGone(R.id.divider, true);
            TextView tv_content = baseViewHolder.getView(R.id.tv_content);
            // falls back to black when the color cannot be parsed
            int textColor = -16777216;
            try {
                textColor = Color.parseColor("#FF1C1C1C");
            } catch (Exception e) {
            }
            tv_content.setTextColor(textColor);
        }
    }
}
