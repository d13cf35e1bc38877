/*
 * Runs a videos-table query for Room's coroutine helpers, mapping rows to VideoEntity objects.
 * call() picks loadVideo or loadVideoList from the kind fixed at construction. Ownership of the
 * RoomSQLiteQuery depends on the kind. Every kind except 2 hands the query back to Room's pool
 * right after one run. Kind 2 only closes its cursor, so the same bound query can run again and is
 * released later in finalize. VideoDaoImpl.findVideoByUri uses kind 1.
 */
package app.model;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query on the videos table: kinds 0 and 1 load a single video, the other kinds load a list.
 */
public final class VideoQueryCallable implements Callable {
    /**
     * Picks both the loader and when the query is released: immediately after the run for every
     * kind but 2, and at garbage collection for kind 2.
     */
    public final int kind;
    /**
     * Only the DAO's database is used, read at each run.
     */
    public final VideoDaoImpl dao;
    /**
     * Arrives with its arguments already bound. From then on this callable is responsible for
     * releasing it.
     */
    public final RoomSQLiteQuery query;

    public VideoQueryCallable(VideoDaoImpl videoDaoImpl, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = videoDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        // The garbage collector calls this at most once.
        switch (this.kind) {
            case 2:
                // Kind 2 may run repeatedly, so its query is only released here.
                this.query.release();
                return;
            // Other kinds already returned their query to the pool in the loader's finally block,
            // so nothing is released here.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Maps every row in cursor order. A query with no matches returns an empty list, not null.
     */
    public final ArrayList loadVideoList() {
        int kind = this.kind;
        RoomSQLiteQuery sqlQuery = this.query;
        VideoDaoImpl videoDaoImpl = this.dao;
        switch (kind) {
            case 2:
                // No copy of the cursor and no cancellation signal, so a long read runs to
                // completion once started.
                Cursor cursor = DBUtil.query(videoDaoImpl.database, sqlQuery, false, null);
                try {
                    // Indexes are looked up once by name before the loop. A missing column throws
                    // before any entity is built.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoTitle");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoURI");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoDate");
                    int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoResolution");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoSize");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderName");
                    // Only an initial capacity. The list grows if needed.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
                        String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        // Any non-zero stored value reads as true.
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        long duration = cursor.getLong(durationIndex);
                        String folder = cursor.isNull(folderIndex) ? null : cursor.getString(folderIndex);
                        list.add(new VideoEntity(id, title, uri, date, resolution, size, favorite, duration, folder));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            // Kinds 0, 1 and 3 upward: the mapping is the same as kind 2. Because the finally
            // block returns the query to Room's pool, run these kinds once.
            default:
                Cursor cursor2 = DBUtil.query(videoDaoImpl.database, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoTitle");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoURI");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoDate");
                    int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoResolution");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoSize");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isFavorite");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "duration");
                    int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "folderName");
                    ArrayList list = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long id = cursor2.getLong(idIndex);
                        String title = cursor2.isNull(titleIndex) ? null : cursor2.getString(titleIndex);
                        String uri = cursor2.isNull(uriIndex) ? null : cursor2.getString(uriIndex);
                        String date = cursor2.isNull(dateIndex) ? null : cursor2.getString(dateIndex);
                        String resolution = cursor2.isNull(resolutionIndex) ? null : cursor2.getString(resolutionIndex);
                        String size = cursor2.isNull(sizeIndex) ? null : cursor2.getString(sizeIndex);
                        boolean favorite = cursor2.getInt(favoriteIndex) != 0;
                        long duration = cursor2.getLong(durationIndex);
                        String folder = cursor2.isNull(folderIndex) ? null : cursor2.getString(folderIndex);
                        list.add(new VideoEntity(id, title, uri, date, resolution, size, favorite, duration, folder));
                    }
                    return list;
                } finally {
                    cursor2.close();
                    // The cursor is closed before the query is released, the same order as the
                    // other loaders.
                    sqlQuery.release();
                }
        }
    }

    /**
     * Reads at most the first row. When the query matches nothing, the result is null.
     */
    public final VideoEntity loadVideo() {
        int kind = this.kind;
        RoomSQLiteQuery sqlQuery = this.query;
        VideoDaoImpl videoDaoImpl = this.dao;
        switch (kind) {
            case 0:
                Cursor cursor = DBUtil.query(videoDaoImpl.database, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoTitle");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoURI");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoDate");
                    int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoResolution");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoSize");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderName");
                    VideoEntity videoEntity = null;
                    // moveToFirst is false on an empty cursor, so videoEntity stays null. For
                    // example, a URI not in the table makes findVideoByUri resume with null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
                        String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        long duration = cursor.getLong(durationIndex);
                        String folder = cursor.isNull(folderIndex) ? null : cursor.getString(folderIndex);
                        videoEntity = new VideoEntity(id, title, uri, date, resolution, size, favorite, duration, folder);
                    }
                    return videoEntity;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            // Covers kind 1, the kind findVideoByUri uses, and any other kind: it behaves like
            // kind 0 and also releases the query afterwards.
            default:
                Cursor cursor2 = DBUtil.query(videoDaoImpl.database, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoTitle");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoURI");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoDate");
                    int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoResolution");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "videoSize");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isFavorite");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "duration");
                    int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "folderName");
                    VideoEntity videoEntity = null;
                    if (cursor2.moveToFirst()) {
                        long id = cursor2.getLong(idIndex);
                        String title = cursor2.isNull(titleIndex) ? null : cursor2.getString(titleIndex);
                        String uri = cursor2.isNull(uriIndex) ? null : cursor2.getString(uriIndex);
                        String date = cursor2.isNull(dateIndex) ? null : cursor2.getString(dateIndex);
                        String resolution = cursor2.isNull(resolutionIndex) ? null : cursor2.getString(resolutionIndex);
                        String size = cursor2.isNull(sizeIndex) ? null : cursor2.getString(sizeIndex);
                        boolean favorite = cursor2.getInt(favoriteIndex) != 0;
                        long duration = cursor2.getLong(durationIndex);
                        String folder = cursor2.isNull(folderIndex) ? null : cursor2.getString(folderIndex);
                        videoEntity = new VideoEntity(id, title, uri, date, resolution, size, favorite, duration, folder);
                    }
                    return videoEntity;
                } finally {
                    cursor2.close();
                    sqlQuery.release();
                }
        }
    }

    @Override
    public final Object call() {
        // Room runs this on its query executor, and the returned value becomes the coroutine's
        // result. For example, kind 1 goes to loadVideo and yields a VideoEntity or null.
        switch (this.kind) {
            case 0:
                return loadVideo();
            case 1:
                return loadVideo();
            case 2:
                return loadVideoList();
            default:
                return loadVideoList();
        }
    }
}
