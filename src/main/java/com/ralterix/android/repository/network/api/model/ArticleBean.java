/*
 * An article with a title, body text and a list of address strings, exposed only through getters.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ArticleBean {
    private String title;
    private String content;
    private ArrayList<String> urls;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }
}
