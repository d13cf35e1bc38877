package com.ixnodex.videoplayer.hd.roomimplementation;

import app.model.VideoDao;

import v1.B_2;

/**
 * Database whose only data access object is VideoDao, provided by VideoDatabase_Impl.
 */
public abstract class VideoDatabase extends B_2 {
    public abstract VideoDao videoDao();
}
