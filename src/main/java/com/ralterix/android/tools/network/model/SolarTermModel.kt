/*
 * Holds one solar term with its date and a flag for whether it is the current term, and makes it
 * Parcelable; the parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.ralterix.android.tools.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 24节气model
 *
 * @property solarTerm 节气
 * @property date 节气日期
 * @property isSelect 是否是当前节气
 */
@Keep
data class SolarTermModel(
    val solarTerm: String,
    val date: String,
    val isSelect: Boolean
) : Parcelable {
    /**
     * Null strings read back as empty, and any nonzero int counts as selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(solarTerm)
            writeString(date)
            // The boolean is stored as 1 or 0.
            writeInt(if (isSelect) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolarTermModel> {

        override fun createFromParcel(parcel: Parcel): SolarTermModel {
            return SolarTermModel(parcel)
        }

        override fun newArray(size: Int): Array<SolarTermModel?> {
            return arrayOfNulls(size)
        }
    }
}
