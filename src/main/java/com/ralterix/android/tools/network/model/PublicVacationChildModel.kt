package com.ralterix.android.tools.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One upcoming public holiday: month "n月", day, name, lunar date text and days until it ("n天"). */
@Keep
data class PublicVacationChildModel(
    val month: String,
    val day: String,
    val name: String,
    val lunar: String,
    val aFewDay: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Five strings in constructor order; [parcel.ModelCreator] reads them back so. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(month)
        out.writeString(day)
        out.writeString(name)
        out.writeString(lunar)
        out.writeString(aFewDay)
    }
}
