package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralterix.hidden.database.entity.DiaryEntity;

/**
 * Parcelable.Creator whose kind picks the class it reads. Kind 16 reads a DiaryEntity.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16:
                // Same order as DiaryEntity.writeToParcel: long, string, string, long, string.
                return new DiaryEntity(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString());
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new DiaryEntity[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
