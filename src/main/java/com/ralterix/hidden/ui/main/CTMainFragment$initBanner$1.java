/*
 * Binds each banner page by loading the drawable resource id held in the adapter's list into the
 * holder's image view with Glide, scaled with fitCenter.
 */
package com.ralterix.hidden.ui.main;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;


public final class CTMainFragment$initBanner$1 extends BannerImageAdapter {
    public CTMainFragment$initBanner$1(List images) {
        super(images);
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder ctHolder = (BannerImageHolder) holder;
        // data is one entry of the list passed to the constructor, an Integer drawable id in
        // CTMainFragment; a non-Number entry throws ClassCastException here.
        int intValue = ((Number)data).intValue();
        Intrinsics.checkNotNullParameter(ctHolder, "holder");
        RequestBuilder request = Glide.with(ctHolder.itemView).load(intValue);
        ((RequestBuilder) request.fitCenter()).into(ctHolder.imageView);
    }
}
