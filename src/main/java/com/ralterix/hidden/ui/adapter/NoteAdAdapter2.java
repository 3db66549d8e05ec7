/*
 * Binds NoteLocalBean rows on an ad-capable list base. Content, type name and date fill item_note,
 * and the type name is colored from typeColors. Ads go into the fl_ad container, and the ad-view
 * and full-span overrides do nothing.
 */
package com.ralterix.hidden.ui.adapter;

import kotlin.collections.MapsKt;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.cskskj.khide.R;

import java.util.Map;

import kotlin.Pair;

public final class NoteAdAdapter2 extends BaseListAdAdapter<NoteLocalBean> {

    public NoteAdAdapter2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Maps each note type name to an ARGB hex string for tv_type. Names not in the map fall back
     * to #FFFF920C, the same color as the first entry.
     */
    public final Map typeColors = MapsKt.mapOf(new Pair("开心", "#FFFF920C"), new Pair("平静", "#FF5682D4"), new Pair("惊喜", "#FFAC3DFF"), new Pair("伤心", "#FF507171"), new Pair("充实", "#FF5CA04A"), new Pair("温暖", "#FFE54D2C"));

    @Override
    public final int getAdContainerId() {
        return R.id.fl_ad;
    }

    @Override
    public final void prepareAdView() {
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.item_note;
    }

    @Override
    public final void onFullSpanItem() {
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, NoteLocalBean obj) {
        NoteLocalBean bean = (NoteLocalBean) obj;

        TextView tv_name = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_name);
        TextView tv_time = (TextView) (baseViewHolder.itemView.findViewById(R.id.tv_time));
        TextView tv_type = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_type);

        if (tv_name != null) {
            tv_name.setText(bean.getContent());
        }
        if (tv_type != null) {
            tv_type.setText(bean.getTypeName());
        }

        if (tv_type != null) {
            String color = (String) this.typeColors.get(bean.getTypeName());
            // Example: a type name absent from the map gives null here, so "#FFFF920C" is parsed
            // instead. Every value in the map is a valid hex string, so parseColor does not throw.
            tv_type.setTextColor(Color.parseColor(color != null ? color : "#FFFF920C"));
        }

        if (tv_time != null) {
            tv_time.setText(bean.getDate());
        }
    }
}
