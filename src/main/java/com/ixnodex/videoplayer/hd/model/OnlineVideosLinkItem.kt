/*
 * Describes an online video: its link, thumbnail, play link, favourite flag and category, with
 * each field mapped to a JSON key through Gson annotations. It is Parcelable: writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR, an OnlineVideosLinkItemCreator, is the field Android looks up to rebuild instances.
 */
package com.ixnodex.videoplayer.hd.model

import android.os.Parcel
import android.os.Parcelable
import app.billing.OnlineVideosLinkItemCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineVideosLinkItem(
    @Expose @SerializedName("videoLink") val onlineVideoLink: String,
    @Expose @SerializedName("thumbnailLink") val onlineVideoThumbnail: String,
    @Expose @SerializedName("playlink") val onlineVideoPlaylink: String,
    @Expose @SerializedName("isFavourite") var isFavourite: Boolean = false,
    @Expose @SerializedName("categoryValue") var categoryType: Int
) : Parcelable {
    /**
     * Null strings become empty strings, and any nonzero byte is read as favourite.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    companion object {
        @JvmField
        val CREATOR = OnlineVideosLinkItemCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads them
        parcel.writeString(onlineVideoLink)
        parcel.writeString(onlineVideoThumbnail)
        parcel.writeString(onlineVideoPlaylink)
        parcel.writeByte(if (isFavourite) 1 else 0)
        parcel.writeInt(categoryType)
    }

    override fun describeContents(): Int = 0
}
