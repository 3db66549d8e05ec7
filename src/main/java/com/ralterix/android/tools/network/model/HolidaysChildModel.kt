/*
 * Holds one holiday row with styled content text and makes it Parcelable by hand. The three
 * strings are written and read first, then the content as a generic value, so writeToParcel and
 * createFromParcel must keep the same order.
 */
package com.ralterix.android.tools.network.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep

@Keep
data class HolidaysChildModel(
    val monthDay: String,
    val week: String,
    val name: String,
    val content: SpannableStringBuilder
) : Parcelable {


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HolidaysChildModel> = object : Parcelable.Creator<HolidaysChildModel> {
            override fun createFromParcel(parcel: Parcel): HolidaysChildModel {
                return HolidaysChildModel(
                    parcel.readString().toString(),
                    parcel.readString().toString(),
                    parcel.readString().toString(),
                    SpannableStringBuilder(parcel.readValue(SpannableStringBuilder::class.java.classLoader) as CharSequence)
                )
            }

            override fun newArray(size: Int): Array<HolidaysChildModel?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Must match the read order in createFromParcel, or the values land in the wrong fields.
        parcel.run {
            writeString(monthDay)
            writeString(week)
            writeString(name)
            writeValue(content)
        }


    }

}
