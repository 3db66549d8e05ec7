/*
 * Renders tutorial articles with an optional title, the content text, and up to two images from
 * the first two URLs. A missing title is hidden. A missing image area or second image is made
 * INVISIBLE, so it keeps its space in the layout.
 */
package com.ralterix.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.repository.network.api.model.ArticleBean;

import java.util.ArrayList;
import java.util.Collection;

import app.view.ViewUtils;

public final class TutorialAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public TutorialAdapter() {
        super(R.layout.item_tutorial, null);

    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ArticleBean bean) {
        TextView tv_title = baseViewHolder.getViewOrNull(R.id.tv_title);
        TextView tv_content = baseViewHolder.getViewOrNull(R.id.tv_content);
        View layout_images = baseViewHolder.getViewOrNull(R.id.images);
        ImageView image = baseViewHolder.getViewOrNull(R.id.iv_image_1);
        ImageView image2 = baseViewHolder.getViewOrNull(R.id.iv_image_2);
        String title = bean.getTitle();
        // A null or empty title hides the title view instead of showing blank text.
        if (title != null && title.length() != 0) {
            if (tv_title != null) {
                tv_title.setText(bean.getTitle());
            }
            if (tv_title != null) {
                ViewUtils.show(tv_title);
            }
        } else if (tv_title != null) {
            ViewUtils.hide(tv_title);
        }
        if (tv_content != null) {
            tv_content.setText(bean.getContent());
        }
        Collection imageUrls = bean.getUrls();
        // Example: with URLs a, b, c, image 1 loads a, image 2 loads b, and c is ignored. With
        // only a, image 1 loads and image 2 turns INVISIBLE.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            if (layout_images != null) {
                ViewUtils.show(layout_images);
            }
            if (image != null) {
                // Integer.MIN_VALUE is Glide's original-size marker, so the first image loads at
                // its full size rather than the view's size.
                Glide.with(image).load((String) bean.getUrls().get(0)).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(image);
            }
            if (image2 != null) {
                ArrayList urls = bean.getUrls();
                Intrinsics.checkNotNull(urls);
                if (urls.size() > 1) {
                    Glide.with(image2).load((String) bean.getUrls().get(1)).into(image2);
                    ViewUtils.show(image2);
                } else {
                    // Both outcomes set image2's visibility, so a recycled row that earlier showed
                    // a second image does not keep it.
                    image2.setVisibility(View.INVISIBLE);
                }
            }
        } else if (layout_images != null) {
            layout_images.setVisibility(View.INVISIBLE);
        }
    }
}
