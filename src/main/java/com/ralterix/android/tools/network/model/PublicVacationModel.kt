/*
 * Parcelable holder of a year string and its list of child entries.
 */
package com.ralterix.android.tools.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.ModelCreator

@Keep
data class PublicVacationModel(
    val year: String,
    val list: List<PublicVacationChildModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes year, then the list size, then each child in order; the size tells a reader how many
     * child records follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(year)
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        // Shared creator; 12 selects the PublicVacationModel variant
        @JvmField
        val CREATOR: Parcelable.Creator<PublicVacationModel> = ModelCreator(12)
    }
}
