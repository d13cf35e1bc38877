/*
 * Concrete Room database over the videos, history and folders tables. Room builds the connection
 * through createOpenHelper, whose schema callback receives this instance. Once open,
 * onDatabaseOpened stores the connection and starts change tracking. The DAO is built on first
 * request and shared afterwards. clearAllTables empties all three tables together.
 */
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class VideoDatabase_Impl extends VideoDatabase {
    public volatile VideoDaoImpl videoDaoInstance;

    // Tracks changes to the database tables.
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Only these three table names are
        // observed, so a new table must be added here to be tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "videos", "history", "folders");
    }

    // Builds the open helper with the schema callback and identity hashes.
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new SchemaCallback(this, 4, 1), "ea36160b968a4bc0a7abcfaaa76fb732", "43ca8550066c5795667fb1a0a6a21d31");
        Context context = config.context;
        S_2.e("context", context);
        // The database file name comes from config.name. The factory in the configuration builds
        // the real SQLite helper, with the Room helper above as its callback.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(roomOpenHelper).build());
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // An empty list means schema changes rely only on the schema callback, with no generated
        // migrations.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        // VideoDao is mapped to an empty list, so it requires no type converters.
        hashMap.put(VideoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, so callers must run this in the
        // background.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `videos`");
            db.execSQL("DELETE FROM `history`");
            db.execSQL("DELETE FROM `folders`");
            // All three deletes share one transaction. If any execSQL throws, endTransaction runs
            // without the success mark and rolls all of them back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    // Called by the schema callback once the database is open, as Room's generated delegate does.
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        // The tracker is initialised with the same connection that is stored, so change
        // notifications need this call to happen first.
        internalInitInvalidationTracker(db);
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public final VideoDao videoDao() {
        VideoDaoImpl videoDaoImpl;
        if (this.videoDaoInstance != null) {
            return this.videoDaoInstance;
        }
        synchronized (this) {
            if (this.videoDaoInstance == null) {
                // Checking again inside the lock stops two threads that both saw null from
                // creating two DAOs. The volatile field makes the finished instance visible to the
                // unlocked check above.
                this.videoDaoInstance = new VideoDaoImpl(this);
            }
            videoDaoImpl = this.videoDaoInstance;
        }
        return videoDaoImpl;
    }
}
