/*
 * Parcelable note record. writeToParcel and the Parcel constructor must use the same field order,
 * title, content, typeName, date, or values are read into the wrong properties after unparceling.
 */
package com.ralterix.hidden.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NoteLocalBean(
    val title: String,
    val content: String = "",
    val typeName: String = "",
    val date:String
) : Parcelable {

    /**
     * A null string read from the parcel becomes empty, so every field is non-null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(typeName)
        parcel.writeString(date)
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NoteLocalBean> {
        override fun createFromParcel(p: Parcel) = NoteLocalBean(p)

        override fun newArray(size: Int) = arrayOfNulls<NoteLocalBean?>(size)
    }
}
