package com.ralterix.hidden.ui.main;

import a4.a_2;

import com.bumptech.glide.b;
import com.bumptech.glide.d;
import com.bumptech.glide.p;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import t3.o;
import t3.v_2;

/**
 * Banner adapter whose items are drawable resource ids. Each id is loaded into the holder's image
 * view through a request bound to the holder's item view.
 */
public final class CTMainFragment$initBanner$1 extends BannerImageAdapter {
    public CTMainFragment$initBanner$1(List images) {
        super(images);
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder ctHolder = (BannerImageHolder) holder;
        // Every item must be a Number. Any other type fails this cast with a ClassCastException.
        int intValue = ((Number)data).intValue();
        d.l(ctHolder, "holder");
        a_2 request = b.f(ctHolder.itemView).k(intValue);
        ((p) request.l(o.a, new v_2(), true)).z(ctHolder.imageView);
    }
}
