package app.model;

import app.measurement.InsertVideosRunnable;

import android.database.Cursor;
import android.os.CancellationSignal;

import async.Callback;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import db.InsertAdapter;

import java.util.ArrayList;

import v1.SqlDatabase;
import v1.SqlExecutor;
import v1.SqlQuery;

public final class VideoDaoImpl implements VideoDao {
    public final DeleteVideoStatement deleteAllStatement;
    public final DeleteVideoStatement deleteByUriStatement;
    public final SqlDatabase database;
    public final InsertAdapter insertAdapter;

    public VideoDaoImpl(SqlDatabase sqlDatabase) {
        this.database = sqlDatabase;
        // Kind 0 deletes by URI and kind 1 deletes every row, so swapping the numbers swaps what
        // each field runs.
        this.insertAdapter = new InsertAdapter(this, sqlDatabase, 7);
        this.deleteByUriStatement = new DeleteVideoStatement(sqlDatabase, 0);
        this.deleteAllStatement = new DeleteVideoStatement(sqlDatabase, 1);
    }

    @Override
    public final Object deleteVideoByUri(String str, Callback callback) {
        return SqlExecutor.execute(this.database, new InsertVideosRunnable(this, 8, str), callback);
    }

    @Override
    public final ArrayList getAllVideos() {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM videos", 0);
        // Checked before the query runs, so a main-thread call is rejected before any database
        // work.
        this.database.assertNotMainThread();
        Cursor cursor = e_2.t(this.database, query);
        try {
            int idIndex = d_2.v(cursor, "id");
            int titleIndex = d_2.v(cursor, "videoTitle");
            int uriIndex = d_2.v(cursor, "videoURI");
            int dateIndex = d_2.v(cursor, "videoDate");
            int resolutionIndex = d_2.v(cursor, "videoResolution");
            int sizeIndex = d_2.v(cursor, "videoSize");
            int favoriteIndex = d_2.v(cursor, "isFavorite");
            int durationIndex = d_2.v(cursor, "duration");
            int folderIndex = d_2.v(cursor, "folderName");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
                String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                long duration = cursor.getLong(durationIndex);
                String folder = cursor.isNull(folderIndex) ? null : cursor.getString(folderIndex);
                list.add(new VideoEntity(id, title, uri, date, resolution, size, favorite, duration, folder));
            }
            return list;
        } finally {
            // The cursor is closed first, then the query is released, both even when reading
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object findVideoByUri(String str, Callback callback) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM videos WHERE videoURI = ? LIMIT 1", 1);
        // Binding NULL makes the condition videoURI = NULL, which SQL never treats as true, so a
        // null URI yields no row and a null result.
        if (str == null) {
            query.bindNull(1);
        } else {
            // The placeholder index is 1-based and comes after the value.
            query.bindString(str, 1);
        }
        // Kind 1 makes the callable load a single row and release the query once it has run.
        return SqlExecutor.executeCancellable(this.database, new CancellationSignal(), new VideoQueryCallable(this, query, 1), callback);
    }
}
