/*
 * Holds one video's metadata as a Parcelable, with the URI kept as a String and a favorite flag
 * but no bookmark flag. The id, duration and folder name are final, and the remaining fields have
 * setters. writeToParcel and the Parcel constructor move an instance through Android's Parcel
 * mechanism. Both must handle the same nine values in the same order, with the flag carried as one
 * byte. CREATOR is the static field that Android's Parcelable lookup uses to rebuild instances.
 */
package com.ixnodex.videoplayer.hd.model;

import app.billing.VideoItemCreator;

import android.os.Parcel;
import android.os.Parcelable;

import b5.S_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoItem implements Parcelable {
    public static final VideoItemCreator CREATOR = new VideoItemCreator();
    private final long duration;
    private final String folderName;
    private final String id;
    private boolean isFavorite;
    private String videoDate;
    private String videoResolution;
    private String videoSize;
    private String videoTitle;
    private String videoURI;

    public VideoItem(String id, long duration, String folderName, String videoTitle, String videoURI, String videoDate, String videoResolution, String videoSize, boolean isFavorite) {
        S_2.e("id", id);
        S_2.e("folderName", folderName);
        S_2.e("videoTitle", videoTitle);
        S_2.e("videoURI", videoURI);
        S_2.e("videoDate", videoDate);
        S_2.e("videoResolution", videoResolution);
        S_2.e("videoSize", videoSize);
        this.id = id;
        this.duration = duration;
        this.folderName = folderName;
        this.videoTitle = videoTitle;
        this.videoURI = videoURI;
        this.videoDate = videoDate;
        this.videoResolution = videoResolution;
        this.videoSize = videoSize;
        this.isFavorite = isFavorite;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getVideoDate() {
        return this.videoDate;
    }

    public final String getVideoResolution() {
        return this.videoResolution;
    }

    public final String getVideoSize() {
        return this.videoSize;
    }

    public final String getVideoTitle() {
        return this.videoTitle;
    }

    public final String getVideoURI() {
        return this.videoURI;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final void setVideoDate(String videoDate) {
        S_2.e("<set-?>", videoDate);
        this.videoDate = videoDate;
    }

    public final void setVideoResolution(String videoResolution) {
        S_2.e("<set-?>", videoResolution);
        this.videoResolution = videoResolution;
    }

    public final void setVideoSize(String videoSize) {
        S_2.e("<set-?>", videoSize);
        this.videoSize = videoSize;
    }

    public final void setVideoTitle(String videoTitle) {
        S_2.e("<set-?>", videoTitle);
        this.videoTitle = videoTitle;
    }

    public final void setVideoURI(String videoURI) {
        S_2.e("<set-?>", videoURI);
        this.videoURI = videoURI;
    }

    // Default-argument constructor: mask bit 2 defaults duration, bit 0x100 defaults the favorite flag.
    public VideoItem(String id, long duration, String folderName, String videoTitle, String videoURI, String videoDate, String videoResolution, String videoSize, boolean isFavorite, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x102 gives duration 0 and favorite false, and mask 0 keeps both
        // arguments. The seven string arguments are forwarded unchanged whatever the mask holds.
        this(id, (mask & 2) != 0 ? 0 : duration, folderName, videoTitle, videoURI, videoDate, videoResolution, videoSize, (mask & 256) != 0 ? false : isFavorite);
    }

    // Reads the fields in the order written by writeToParcel.
    public VideoItem(Parcel parcel) {
        // Argument evaluation runs left to right, which keeps the reads in write order. A null
        // string in the parcel comes back through String.valueOf as the text "null", so no field
        // ends up null. Any nonzero byte counts as favorite. Adding a field means changing this
        // line and writeToParcel at the same position.
        this(String.valueOf(parcel.readString()), parcel.readLong(), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readByte() != 0);
        S_2.e("parcel", parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        S_2.e("parcel", parcel);
        parcel.writeString(this.id);
        parcel.writeLong(this.duration);
        parcel.writeString(this.folderName);
        parcel.writeString(this.videoTitle);
        parcel.writeString(this.videoURI);
        parcel.writeString(this.videoDate);
        parcel.writeString(this.videoResolution);
        parcel.writeString(this.videoSize);
        // Writes 1 for favorite and 0 otherwise, matching the nonzero test on the reading side.
        parcel.writeByte(this.isFavorite ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
