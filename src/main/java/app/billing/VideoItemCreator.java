/*
 * Parcelable creator that rebuilds VideoItem objects through its Parcel constructor and returns
 * VideoItem arrays of the requested size.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnodex.videoplayer.hd.model.VideoItem;

public final class VideoItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        b5.S_2.e("parcel", parcel);
        return new VideoItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoItem[size];
    }
}
