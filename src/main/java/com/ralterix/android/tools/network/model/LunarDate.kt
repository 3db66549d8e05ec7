/*
 * Describes one calendar day with its solar and lunar date text, festivals, almanac lists, display
 * flags and a work status, and can be passed on through a Parcel or Java serialization.
 * writeToParcel and CREATOR.createFromParcel write and read the same fields in the same order, so
 * adding, removing or reordering a field means changing both.
 */
package com.ralterix.android.tools.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * The defaults describe a blank day in the current month: empty strings, null almanac lists, all
 * flags false except isCurrentMonth, and workStatus 0.
 */
@Keep
data class LunarDate(
    var id: Int = 1,
    var year: String? = "",
    // 月
    var month: String? = "",
    // 天
    var day: String? = "",
    // 星期几
    var week: String? = "",
    var lunarYear: String? = "",
    var lunarMonth: String? = "",
    var lunarDay: String? = "",
    // 干支
    var ganzhi: String? = "",
    // 属相
    var shengxiao: String? = "",
    // 节日 例如母亲节
    var festival: String? = "",
    // 公历节日
    var festivalSolar: String? = "",
    // 农历节日
    var festivalLunar: String? = "",

    // 黄历
    var huangli: String? = "",
    // 宜
    var yi: List<String>? = null,
    // 忌
    var ji: List<String>? = null,
    var isWeekend: Boolean = false,
    var isCurrentDay: Boolean = false,
    var isCurrentMonth: Boolean = true,
    var isSelect: Boolean = false,
    // 上班还是放假
    var workStatus: Int = 0,

    var a: Int? = null,
    var b: Int? = null,
    var c: Int? = null,
    var d: Int? = null
) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<LunarDate> {
        /**
         * Constructor arguments are evaluated in declaration order, so each read here lines up
         * with the write at the same position in writeToParcel; one mismatch shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): LunarDate {
            return LunarDate(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                // nullable values are prefixed with a presence flag
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LunarDate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings may be null, and writeString and readString carry null through unchanged.
        out.writeInt(id)
        out.writeString(year)
        out.writeString(month)
        out.writeString(day)
        out.writeString(week)
        out.writeString(lunarYear)
        out.writeString(lunarMonth)
        out.writeString(lunarDay)
        out.writeString(ganzhi)
        out.writeString(shengxiao)
        out.writeString(festival)
        out.writeString(festivalSolar)
        out.writeString(festivalLunar)
        out.writeString(huangli)

        // writeStringList stores a null list as a -1 length, which createStringArrayList turns
        // back into null, so yi and ji keep the difference between null and empty.
        out.writeStringList(yi)
        out.writeStringList(ji)

        // Each flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isWeekend) {
            1
        } else {
            0
        })

        out.writeInt(if (isCurrentDay) {
            1
        } else {
            0
        })

        out.writeInt(if (isCurrentMonth) {
            1
        } else {
            0
        })

        out.writeInt(if (isSelect) {
            1
        } else {
            0
        })
        out.writeInt(workStatus)

        // A null writes only the 0, so the reader consumes a single int; a value writes 1 and then
        // the value, e.g. a = 5 writes 1, 5 and is read back as 5.
        if (null == a) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(a!!)
        }

        if (null == b) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(b!!)
        }
        if (null == c) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(c!!)
        }
        if (null == d) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(d!!)
        }
    }
}
