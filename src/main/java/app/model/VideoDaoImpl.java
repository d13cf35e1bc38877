/*
 * Implements VideoDao on a Room database. Writes run through CoroutinesRoom.execute inside a
 * transaction, with the work handed to an InsertVideosRunnable that gets this DAO, a kind number
 * and the argument. getAllVideos reads the whole table synchronously on the calling thread.
 * findVideoByUri binds the URI and hands a kind-1 VideoQueryCallable to Room, outside a
 * transaction. The insert adapter and both delete statements are built once in the constructor and
 * shared by every call on this instance.
 */
package app.model;

import app.measurement.InsertVideosRunnable;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import db.InsertAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class VideoDaoImpl implements VideoDao {
    /**
     * Built with kind 1, so its SQL is the unfiltered delete that empties the table.
     */
    public final DeleteVideoStatement deleteAllStatement;
    /**
     * Built with kind 0, so its SQL has one placeholder for the videoURI to match.
     */
    public final DeleteVideoStatement deleteByUriStatement;
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public VideoDaoImpl(RoomDatabase sqlDatabase) {
        this.database = sqlDatabase;
        this.insertAdapter = new InsertAdapter(this, sqlDatabase, 7);
        this.deleteByUriStatement = new DeleteVideoStatement(sqlDatabase, 0);
        this.deleteAllStatement = new DeleteVideoStatement(sqlDatabase, 1);
    }

    @Override
    public final Object deleteVideoByUri(String str, Continuation callback) {
        // The true flag makes Room wrap the runnable in a transaction. The caller's coroutine
        // suspends until it finishes.
        return CoroutinesRoom.execute(this.database, true, new InsertVideosRunnable(this, 8, str), callback);
    }

    @Override
    public final Object insertVideo(List list, Continuation callback) {
        // Uses the same transactional path as the delete, but the runnable gets kind 7 and the
        // list instead of kind 8 and a URI.
        return CoroutinesRoom.execute(this.database, true, new InsertVideosRunnable(this, 7, list), callback);
    }

    @Override
    public final ArrayList getAllVideos() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos", 0);
        // Room's guard rejects the call on the main thread unless the database allows main-thread
        // queries, because the read below blocks.
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so the order of columns in SELECT * does not matter. A
            // missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoTitle");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoURI");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoDate");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoResolution");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoSize");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderName");
            // The row count only sets the initial capacity. An empty table yields an empty list,
            // never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
                String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                // isFavorite is stored as an integer, and any non-zero value reads as true: 1
                // gives true and 0 gives false.
                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                long duration = cursor.getLong(durationIndex);
                String folder = cursor.isNull(folderIndex) ? null : cursor.getString(folderIndex);
                list.add(new VideoEntity(id, title, uri, date, resolution, size, favorite, duration, folder));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object findVideoByUri(String str, Continuation callback) {
        // The argument count of 1 matches the single placeholder in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos WHERE videoURI = ? LIMIT 1", 1);
        // A null URI is bound as SQL NULL, and "videoURI = NULL" never matches, so the lookup
        // finds no row and the result is null.
        if (str == null) {
            query.bindNull(1);
        } else {
            // The placeholder index is 1-based.
            query.bindString(1, str);
        }
        // The false flag means no transaction. The CancellationSignal lets a cancelled coroutine
        // abort the query, and kind 1 routes call() to loadVideo, which releases this query
        // itself.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new VideoQueryCallable(this, query, 1), callback);
    }
}
