package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

/**
 * A note kept on the server; urls holds the attached image addresses.
 */
@Keep
public final class NoteBean {
    private String id;
    private String content;
    private String created_time;
    private String urls;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getUrls() {
        return urls;
    }
}
