/*
 * Abstract Room database that exposes the VideoDao accessor.
 */
package com.ixnodex.videoplayer.hd.roomimplementation;

import app.model.VideoDao;

import androidx.room.RoomDatabase;

public abstract class VideoDatabase extends RoomDatabase {
    public abstract VideoDao videoDao();
}
