/*
 * Carries one year's holiday entries between Android components as a Parcelable: writeToParcel
 * flattens the year, the entry count and each entry in turn, and CREATOR rebuilds the model by
 * reading them back in that same order.
 */
package com.ralterix.android.tools.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HolidaysModel(
    // 时间
    val year: String,
    val list: List<HolidaysChildModel>
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<HolidaysModel> {
        override fun createFromParcel(parcel: Parcel): HolidaysModel {
            val year = parcel.readString()!!
            // The count written before the entries tells how many child records follow; with zero
            // the loop is skipped and the list comes back empty.
            val size = parcel.readInt()
            val list = ArrayList<HolidaysChildModel>(size)
            for (i in 0 until size) {
                list.add(HolidaysChildModel.CREATOR.createFromParcel(parcel))
            }
            return HolidaysModel(year, list)
        }

        override fun newArray(size: Int): Array<HolidaysModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(year)
        out.writeInt(list.size)
        for (model in list) {
            model.writeToParcel(out, flags)
        }
    }
}
