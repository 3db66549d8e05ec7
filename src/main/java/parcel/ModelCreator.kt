/*
 * Creates Parcelable objects for the given kind. Kind 12 rebuilds a PublicVacationModel from its
 * year string and a size-prefixed list of children of five strings each, and makes
 * PublicVacationModel arrays. Any other kind throws IllegalStateException in both methods.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.ralterix.android.tools.network.model.PublicVacationChildModel
import com.ralterix.android.tools.network.model.PublicVacationModel

/** Parcelable.Creator whose kind picks the class it reads. Kind 12 reads a PublicVacationModel. */
@Suppress("UNCHECKED_CAST")
class ModelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Same order as PublicVacationModel.writeToParcel: year, list size, then each child.
        12 -> {
            // A null string read back becomes empty, here and for each child field.
            val year = parcel.readString().orEmpty()
            // The count read first sets how many children follow; a count of 0 gives an empty
            // list.
            val list = List(parcel.readInt()) { readChild(parcel) }
            PublicVacationModel(year, list) as T
        }
        else -> throw IllegalStateException("No parcelable of kind $kind")
    }

    override fun newArray(size: Int): Array<T?> = when (kind) {
        12 -> arrayOfNulls<PublicVacationModel>(size) as Array<T?>
        else -> throw IllegalStateException("No parcelable of kind $kind")
    }

    private fun readChild(parcel: Parcel) = PublicVacationChildModel(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
    )
}
