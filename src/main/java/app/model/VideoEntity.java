/*
 * Holds one row of the videos table as an immutable value that can also be passed through an
 * Android Parcel. Every constructor argument except the id, the favourite flag and the duration
 * goes through S_2.e with its column name before it is stored. The second constructor sets id 0
 * and can force defaults through a bit mask. equals and hashCode take in all nine fields, and
 * writeToParcel writes them in a fixed order that the parcel reader must follow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import b5.S_2;

import parcel.ParcelCreator;

import util.Hashing;

public final class VideoEntity implements Parcelable {
    /**
     * Android finds this field by name to rebuild entities from a Parcel. It must read fields back
     * in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<VideoEntity> CREATOR = new ParcelCreator(29);
    public final long duration;
    public final long id;
    public final boolean isFavorite;
    public final String videoDate;
    public final String videoResolution;
    public final String videoSize;
    public final String videoTitle;
    public final String videoUri;

    public VideoEntity(long id, String videoTitle, String videoUri, String videoDate, String videoResolution, String videoSize, boolean isFavorite, long duration, String folderName) {
        S_2.e("videoTitle", videoTitle);
        S_2.e("videoURI", videoUri);
        S_2.e("videoDate", videoDate);
        S_2.e("videoResolution", videoResolution);
        S_2.e("videoSize", videoSize);
        S_2.e("folderName", folderName);
        this.id = id;
        this.videoTitle = videoTitle;
        this.videoUri = videoUri;
        this.videoDate = videoDate;
        this.videoResolution = videoResolution;
        this.videoSize = videoSize;
        this.isFavorite = isFavorite;
        this.duration = duration;
        this.folderName = folderName;
    }

    /**
     * Creates an entity with id 0; bit 0x40 of mask defaults isFavorite to false, bit 0x100 defaults folderName to "".
     */
    public VideoEntity(String videoTitle, String videoUri, String videoDate, String videoResolution, String videoSize, boolean isFavorite, long duration, String folderName, int mask) {
        // For example, mask 320 (64 plus 256) gives isFavorite false and folderName "" whatever
        // was passed, while mask 0 keeps both arguments.
        this(0L, videoTitle, videoUri, videoDate, videoResolution, videoSize, (mask & 64) != 0 ? false : isFavorite, duration, (mask & 256) != 0 ? "" : folderName);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoEntity)) {
            return false;
        }
        VideoEntity videoEntity = (VideoEntity) obj;
        // Primitive fields are compared directly and string fields through S_2.a. Two entities are
        // equal only when all nine fields agree, so the same video with a different id is not
        // equal.
        return this.id == videoEntity.id && S_2.a(this.videoTitle, videoEntity.videoTitle) && S_2.a(this.videoUri, videoEntity.videoUri) && S_2.a(this.videoDate, videoEntity.videoDate) && S_2.a(this.videoResolution, videoEntity.videoResolution) && S_2.a(this.videoSize, videoEntity.videoSize) && this.isFavorite == videoEntity.isFavorite && this.duration == videoEntity.duration && S_2.a(this.folderName, videoEntity.folderName);
    }

    @Override
    public final int hashCode() {
        // The fold starts from the id's hash times 31, then mixes in title, URI, date, resolution
        // and size in that order, each with multiplier 31.
        int hash = Hashing.combine(this.videoSize, Hashing.combine(this.videoResolution, Hashing.combine(this.videoDate, Hashing.combine(this.videoUri, Hashing.combine(this.videoTitle, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
        int favorite = this.isFavorite ? 1 : 0;
        // The conditional yields 1 for true and 0 for false. For example, hash 10, favourite true
        // and duration 5 give (11*31 + 5)*31 = 10726, plus the folder name's hash.
        return this.folderName.hashCode() + ((Long.hashCode(this.duration) + ((hash + (favorite != 0 ? 1 : favorite)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VideoEntity(id=" + this.id + ", videoTitle=" + this.videoTitle + ", videoURI=" + this.videoUri + ", videoDate=" + this.videoDate + ", videoResolution=" + this.videoResolution + ", videoSize=" + this.videoSize + ", isFavorite=" + this.isFavorite + ", duration=" + this.duration + ", folderName=" + this.folderName + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        S_2.e("out", parcel);
        // Write order: id, five strings, the favourite flag as int 1 or 0, duration, then
        // folderName. The CREATOR must read them back in this same sequence.
        parcel.writeLong(this.id);
        parcel.writeString(this.videoTitle);
        parcel.writeString(this.videoUri);
        parcel.writeString(this.videoDate);
        parcel.writeString(this.videoResolution);
        parcel.writeString(this.videoSize);
        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeLong(this.duration);
        parcel.writeString(this.folderName);
    }

    /**
     * Declared after the methods but set in the constructor like the other finals, and included in
     * equals, hashCode, toString and the parcel.
     */
    public final String folderName;

}
