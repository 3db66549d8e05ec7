/*
 * Wraps a list of ArticleBean, which getList returns as held.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ArticleListResponse {
    private List<ArticleBean> list;

    public List<ArticleBean> getList() {
        return list;
    }
}
