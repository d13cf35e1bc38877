/*
 * Rebuilds a VideoEntity for Android's Parcelable machinery from nine values read in one fixed
 * sequence, and newArray hands the framework a typed VideoEntity array of the requested size.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.VideoEntity;

/** Parcelable creator; kind 29 reads a VideoEntity in the order VideoEntity.writeToParcel writes it. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads are positional, so reordering or adding one shifts every later field; the flag
        // travels as an int, where any non-zero value becomes true.
        return new VideoEntity(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoEntity[size];
    }
}
