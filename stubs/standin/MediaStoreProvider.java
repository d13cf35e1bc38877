/*
 * Stand-in for the device's MediaStore video table (authority "media"), for runs on a host that
 * has none (Robolectric): a content provider over the real video files found under the external
 * storage folder. Each query lists the files anew: path, name, folder, size and date from the file
 * system; duration, resolution and type from the platform's MediaMetadataRetriever (the name's type
 * when it has none). Selection, arguments and order go to SQLite as MediaStore takes them. The host
 * registers it under "media" (Robolectric.setupContentProvider); a device has its own.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

public final class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
            return null;
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, date_added INTEGER,"
                + " resolution TEXT, _size INTEGER, bucket_display_name TEXT, mime_type TEXT, duration INTEGER)");
        add(db, Environment.getExternalStorageDirectory());
        // The table lives as long as its cursor.
        return new CursorWrapper(db.query("video", projection, selection, selectionArgs, null, null, sortOrder)) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    private void add(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                add(db, file);
                continue;
            }
            String mime = null;
            String duration = null;
            String width = null;
            String height = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            } catch (RuntimeException unreadable) {
                // A file the retriever can't read keeps only what the file system tells.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            if (mime == null) {
                mime = URLConnection.guessContentTypeFromName(file.getName());
            }
            if (mime == null || !mime.startsWith("video/")) {
                continue;
            }
            ContentValues row = new ContentValues();
            row.put("_display_name", file.getName());
            row.put("_data", file.getAbsolutePath());
            row.put("date_added", file.lastModified() / 1000);
            row.put("resolution", width != null && height != null ? width + "\u00d7" + height : null);
            row.put("_size", file.length());
            row.put("bucket_display_name", dir.getName());
            row.put("mime_type", mime);
            row.put("duration", duration != null ? Long.parseLong(duration) : null);
            db.insert("video", null, row);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
