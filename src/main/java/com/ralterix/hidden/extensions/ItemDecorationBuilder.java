package com.ralterix.hidden.extensions;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a list decoration: spacing (px) between consecutive items and margin (px) on the left and
 * right of every item.
 */
public final class ItemDecorationBuilder {
    public final Context context;
    public int spacing;
    public int margin;

    public ItemDecorationBuilder(Context context) {
        this.context = context;
    }

    public RecyclerView.ItemDecoration build() {
        final int gap = spacing;
        final int side = margin;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.set(side, position > 0 ? gap : 0, side, 0);
            }
        };
    }
}
