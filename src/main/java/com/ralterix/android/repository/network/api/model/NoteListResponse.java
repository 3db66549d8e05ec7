/*
 * Wraps a list of NoteBean, which getList returns as held.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class NoteListResponse {
    private List<NoteBean> list;

    public List<NoteBean> getList() {
        return list;
    }
}
