/*
 * Holds one video's metadata as a Serializable value. The id, duration and folder name are fixed
 * when the object is built. The title, URI, date, resolution, size and the bookmark and favorite
 * flags can be replaced through setters. The ten-argument constructor takes every field, and the
 * masked constructor fills omitted ones with 0 or false before forwarding to it. The static
 * Companion field holds a VideoCreator instance shared by all videos.
 */
package com.ixnodex.videoplayer.hd.model;

import modelhelpers.VideoCreator;

import android.net.Uri;

import b5.S_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class Video implements Serializable {
    public static final VideoCreator Companion = new VideoCreator();
    private final long duration;
    private final String folderName;
    private final String id;
    private boolean isBookmarked;
    private boolean isFavorite;
    private String videoDate;
    private String videoResolution;
    private String videoSize;
    private String videoTitle;
    private Uri videoURI;

    public Video(String id, long duration, String folderName, String videoTitle, Uri videoURI, String videoDate, String videoResolution, String videoSize, boolean isBookmarked, boolean isFavorite) {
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
        this.isBookmarked = isBookmarked;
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

    /**
     * Converts the current URI on each call, so the result follows any URI set later through
     * setVideoURI.
     */
    public final String getUriString() {
        String uri = this.videoURI.toString();
        S_2.d("toString(...)", uri);
        return uri;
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

    public final Uri getVideoURI() {
        return this.videoURI;
    }

    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    /**
     * The flags are plain fields with no listener or callback, so anything showing them must read
     * them again after a change.
     */
    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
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

    /**
     * Replacing the URI leaves the title, size, resolution and date as they were, so a caller
     * pointing this object at another file must update those itself.
     */
    public final void setVideoURI(Uri uri) {
        S_2.e("<set-?>", uri);
        this.videoURI = uri;
    }

    // Default-argument constructor: mask bit 2 defaults duration, bits 0x100/0x200 default the flags.
    public Video(String id, long duration, String folderName, String videoTitle, Uri uri, String videoDate, String videoResolution, String videoSize, boolean isBookmarked, boolean isFavorite, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x302 (2 | 256 | 512) gives duration 0 and both flags false, while mask 0
        // passes every argument through. Other mask bits change nothing, and the string and URI
        // arguments are always forwarded unchanged.
        this(id, (mask & 2) != 0 ? 0 : duration, folderName, videoTitle, uri, videoDate, videoResolution, videoSize, (mask & 256) != 0 ? false : isBookmarked, (mask & 512) != 0 ? false : isFavorite);
    }
}
