/*
 * Tells Room how to write one VideoEntity. createQuery gives the statement, and bind fills its
 * nine placeholders in column order, from id to folderName.
 */
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.VideoDaoImpl;
import app.model.VideoEntity;

/** Room's insertion adapter for the videos table: a row with the same id is replaced. */
public final class InsertAdapter extends EntityInsertionAdapter<VideoEntity> {
    public final VideoDaoImpl dao;
    public final int kind;

    public InsertAdapter(VideoDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity not yet saved is written without an
        // explicit id.
        return "INSERT OR REPLACE INTO `videos` (`id`,`videoTitle`,`videoURI`,`videoDate`,`videoResolution`,`videoSize`,`isFavorite`,`duration`,`folderName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, VideoEntity video) {
        // Placeholders are 1-based and follow the column list in createQuery, so a new column
        // needs both a new placeholder and a new bind here.
        statement.bindLong(1, video.id);
        statement.bindString(2, video.videoTitle);
        statement.bindString(3, video.videoUri);
        statement.bindString(4, video.videoDate);
        statement.bindString(5, video.videoResolution);
        statement.bindString(6, video.videoSize);
        // The boolean is stored as 1 for a favourite and 0 otherwise.
        statement.bindLong(7, video.isFavorite ? 1L : 0L);
        statement.bindLong(8, video.duration);
        statement.bindString(9, video.folderName);
    }
}
