/*
 * Rebuilds ShortcutParams from a Parcel for the Parcelable machinery.
 */
package splash

import android.os.Parcel
import android.os.Parcelable
import com.pelsavel.android.me.core.splash.ShortcutParams

/** Parcelable.Creator of [ShortcutParams]. */
class ShortcutParamsCreator : Parcelable.Creator<ShortcutParams> {

    /**
     * ShortcutParams' Parcel constructor must read fields in the order they were written.
     */
    override fun createFromParcel(parcel: Parcel): ShortcutParams = ShortcutParams(parcel)

    /**
     * Every slot starts null.
     */
    override fun newArray(size: Int): Array<ShortcutParams?> = arrayOfNulls(size)
}
