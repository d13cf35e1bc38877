/*
 * RoomOpenHelper calls these hooks around the version handed to super: the table statements when
 * the schema must be built or torn down, onOpen when a connection opens.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixnodex.videoplayer.hd.roomimplementation.VideoDatabase_Impl;

/**
 * Room's schema delegate for VideoDatabase: creates and drops the three tables the invalidation
 * tracker knows (videos, history, folders) and hands the open database back to the database class.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final VideoDatabase_Impl database;
    public final int kind;

    public SchemaCallback(VideoDatabase_Impl database, int version, int kind) {
        // RoomOpenHelper keeps this as the schema version it compares against the stored database.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Only videos has columns beyond the autoincrement id, and its column types follow
        // ParcelCreator's read sequence: an integer id, five texts, an integer flag, an integer
        // duration and a text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoTitle` TEXT NOT NULL, `videoURI` TEXT NOT NULL, `videoDate` TEXT NOT NULL, `videoResolution` TEXT NOT NULL, `videoSize` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `folderName` TEXT NOT NULL)");
        // history and folders carry nothing but an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even where some of the tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `folders`");
    }

    /**
     * Table creation lives wholly in createAllTables, so this hook does nothing further.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The only hook that reaches back into the database class.
        database.onDatabaseOpened(db);
    }
}
