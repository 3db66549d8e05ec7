/*
 * Lists articles with title and content. Only rows whose layout position is in expandedPositions
 * show their content and turn the arrow 180 degrees. The list is public and never changed here, so
 * the expansion state is whatever positions the owner puts in it.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.repository.network.api.model.ArticleBean;

import java.util.ArrayList;

import app.view.ViewUtils;

public final class ProblemAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    /**
     * Holds boxed layout positions, so the state follows the position rather than the article when
     * rows move.
     */
    public final ArrayList expandedPositions = new ArrayList();

    public ProblemAdapter() {
        super(R.layout.item_problem, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ArticleBean bean) {
        TextView tv_title = baseViewHolder.getViewOrNull(R.id.tv_title);
        ImageView iv_arrow = baseViewHolder.getViewOrNull(R.id.iv_arrow);
        TextView tv_content = baseViewHolder.getViewOrNull(R.id.tv_content);
        if (tv_title != null) {
            tv_title.setText(bean.getTitle());
        }
        if (tv_content != null) {
            tv_content.setText(bean.getContent());
        }
        // Example: with expandedPositions holding 2, the third row shows its content with the
        // arrow at 180 degrees. Every other row hides its content and resets the rotation to 0.
        if (this.expandedPositions.contains(Integer.valueOf(baseViewHolder.getLayoutPosition()))) {
            if (tv_content != null) {
                ViewUtils.show(tv_content);
            }
            if (iv_arrow != null) {
                iv_arrow.setRotation(180.0f);
                return;
            }
            return;
        }
        if (tv_content != null) {
            ViewUtils.hide(tv_content);
        }
        if (iv_arrow != null) {
            iv_arrow.setRotation(0.0f);
        }
    }
}
