/*
 * Parcelable holder for a shortcut's action and its optional package and class names, sent as the
 * shortcut_params extra to FakeSplashActivity.
 */
package com.pelsavel.android.me.core.splash

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import splash.ShortcutParamsCreator

@Keep
data class ShortcutParams(val action: String, val packageName: String?, val className: String?) :
    Parcelable {


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(packageName)
        parcel.writeString(className)
    }

    companion object {
        @JvmField
        val CREATOR = ShortcutParamsCreator()
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; a null action throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString(), parcel.readString())
}
