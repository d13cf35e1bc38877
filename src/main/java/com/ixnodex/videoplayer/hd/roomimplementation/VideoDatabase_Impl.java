package com.ixnodex.videoplayer.hd.roomimplementation;

import schema.SchemaCallback;

import app.model.VideoDao;
import app.model.VideoDaoImpl;

import android.content.Context;

import b5.S_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v1.C_2;
import v1.f_2;
import v1.q_2;

import z1.b_2;
import z1.d_2;

public final class VideoDatabase_Impl extends VideoDatabase {
    /**
     * Volatile so that a thread reading outside the lock sees a fully built instance once the
     * field is non-null.
     */
    public volatile VideoDaoImpl videoDaoInstance;

    // Tracks changes to the database tables.
    @Override
    public final q_2 d() {
        return new q_2(this, new HashMap(0), new HashMap(0), "videos", "history", "folders");
    }

    // Builds the open helper with the schema callback and identity hashes.
    @Override
    public final d_2 e(f_2 config) {
        C_2 roomOpenHelper = new C_2(config, new SchemaCallback(this, 4, 1), "ea36160b968a4bc0a7abcfaaa76fb732", "43ca8550066c5795667fb1a0a6a21d31");
        Context context = config.a;
        S_2.e("context", context);
        return config.c.k(new b_2(context, config.b, roomOpenHelper, false));
    }

    @Override
    public final List f(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        Map hashMap = new HashMap();
        hashMap.put(VideoDao.class, Collections.emptyList());
        return hashMap;
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public final VideoDao videoDao() {
        VideoDaoImpl videoDaoImpl;
        // Fast path with no locking once the DAO exists.
        if (this.videoDaoInstance != null) {
            return this.videoDaoInstance;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one VideoDaoImpl.
            if (this.videoDaoInstance == null) {
                this.videoDaoInstance = new VideoDaoImpl(this);
            }
            // Copied to a local inside the lock so the value returned is the one seen there.
            videoDaoImpl = this.videoDaoInstance;
        }
        return videoDaoImpl;
    }
}
