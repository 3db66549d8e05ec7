/*
 * Holds a note's title, content, typeName and date, and makes it Parcelable by hand. writeToParcel
 * writes the four strings in declaration order, and CREATOR reads them back in that same order, so
 * any change to the fields must update both.
 */
package com.ralterix.hidden.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NoteLocalBean(
    val title: String,
    val content: String = "",
    val typeName: String = "",
    val date: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.content)
        out.writeString(this.typeName)
        out.writeString(this.date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteLocalBean> = object : Parcelable.Creator<NoteLocalBean> {
            override fun createFromParcel(parcel: Parcel): NoteLocalBean {
                // orEmpty turns any null string read into an empty one, so the non-null
                // constructor parameters always get a value.
                return NoteLocalBean(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<NoteLocalBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
