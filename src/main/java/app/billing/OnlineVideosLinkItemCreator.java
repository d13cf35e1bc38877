/*
 * Parcelable creator that rebuilds OnlineVideosLinkItem objects through its Parcel constructor and
 * makes typed arrays of the requested size.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;

public final class OnlineVideosLinkItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        b5.S_2.e("parcel", parcel);
        return new OnlineVideosLinkItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnlineVideosLinkItem[size];
    }
}
