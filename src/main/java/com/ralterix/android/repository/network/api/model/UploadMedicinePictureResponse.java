/*
 * Carries one address string, read through getUrl.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

@Keep
public final class UploadMedicinePictureResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
