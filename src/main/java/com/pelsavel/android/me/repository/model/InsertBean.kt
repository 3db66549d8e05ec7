/*
 * An ad creative made of text, colors, links and an optional video, which travels between screens
 * as a Parcelable. writeToParcel writes the eleven string fields in declaration order. The private
 * Parcel constructor reads them back in that same order, so adding, removing or reordering a field
 * means changing both.
 */
package com.pelsavel.android.me.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cskskj.khide.R

/**
 * An interstitial creative from v5/app/ad/randomAdInsert, passed to LocalInsertAdActivity as the
 * "insertBean" extra. adPlatform is the network badge shown: "1" csj, "3" gdt, "5" baidu, "7" ks.
 */
@Keep
data class InsertBean(
    var title: String?,
    var intro: String?,
    var buttonText: String?,
    var buttonTextColor: String?,
    var buttonColor: String?,
    var buttonBorderColor: String?,
    var adPlatform: String?,
    var logoUrl: String?,
    var videoUrl: String?,
    var jumpType: String?,
    var jumpUrl: String?,
) : Parcelable {

    /**
     * Fixed: every instance returns the same template layout, whatever its fields hold.
     */
    val layoutRes: Int
        get() = R.layout.layout_ad_template

    /**
     * True only when videoUrl has text; both null and an empty string count as no video.
     */
    fun isVideo(): Boolean = !videoUrl.isNullOrEmpty()

    /**
     * Positional: the n-th readString fills the n-th parameter, matching the write order below,
     * and a null that was written reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(intro)
        dest.writeString(buttonText)
        dest.writeString(buttonTextColor)
        dest.writeString(buttonColor)
        dest.writeString(buttonBorderColor)
        dest.writeString(adPlatform)
        dest.writeString(logoUrl)
        dest.writeString(videoUrl)
        dest.writeString(jumpType)
        dest.writeString(jumpUrl)
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsertBean> {
            override fun createFromParcel(parcel: Parcel) = InsertBean(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InsertBean>(size)
        }
    }
}
