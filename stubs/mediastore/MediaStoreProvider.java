/*
 * Stand-in for the device's MediaStore (authority "media"), which the host here lacks: a content
 * provider over the real video files below a folder of this machine, the external storage directory
 * (or the folder the system property "mediastore.root" names). Each query indexes the files afresh
 * into an in-memory table with MediaStore's video columns and runs the caller's projection,
 * selection and sort order on it, so any selection the app writes is answered as the device would.
 * A delete request (MediaStore.createDeleteRequest) is answered with the system's confirmation
 * screen (DeleteRequestActivity), which deletes the files through delete() once the user allows it.
 */
package mediastore;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Builds a fresh in-memory video table on every query and runs the caller's SQL on it. Unlike the
 * device's MediaStore, an _id is only the row's insert order in that one index, so it can name
 * another file in the next query.
 */
public final class MediaStoreProvider extends ContentProvider {

    public static final String AUTHORITY = "media";

    private static final String[] VIDEO_EXTENSIONS = {"mp4", "mkv", "avi", "mov", "wmv", "webm", "m4v", "3gp", "flv"};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File base() {
        String root = System.getProperty("mediastore.root");
        return root != null ? new File(root) : Environment.getExternalStorageDirectory();
    }

    private static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean isVideo(File file) {
        String extension = extensionOf(file.getName());
        for (String video : VIDEO_EXTENSIONS) {
            if (video.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    private static void index(SQLiteDatabase db, File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                index(db, child);
            } else if (isVideo(child)) {
                ContentValues row = new ContentValues();
                String name = child.getName();
                File parent = child.getParentFile();
                row.put("_data", child.getAbsolutePath());
                row.put("_display_name", name);
                row.put("title", name.substring(0, name.length() - extensionOf(name).length() - 1));
                // Built from the extension, so a .mkv file gives video/mkv where the device
                // reports video/x-matroska.
                row.put("mime_type", "video/" + extensionOf(name));
                row.put("_size", child.length());
                // The file's modified time fills both columns, where the device stores when the
                // file was first indexed as date_added.
                row.put("date_added", child.lastModified() / 1000);
                row.put("date_modified", child.lastModified() / 1000);
                row.put("bucket_display_name", parent.getName());
                row.put("bucket_id", String.valueOf(parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(child.getAbsolutePath());
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    row.put("duration", duration != null ? Long.parseLong(duration) : 0L);
                    if (width != null && height != null) {
                        row.put("width", Integer.parseInt(width));
                        row.put("height", Integer.parseInt(height));
                        row.put("resolution", width + "\u00d7" + height);
                    }
                } catch (RuntimeException unreadable) {
                    row.put("duration", 0L);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // Nothing is held once the retriever has failed.
                    }
                }
                db.insert("video", null, row);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, bucket_display_name TEXT, bucket_id TEXT, duration INTEGER, width INTEGER, height INTEGER, resolution TEXT)");
        // The internal volume holds no user videos.
        if (!uri.getPathSegments().isEmpty() && "external".equals(uri.getPathSegments().get(0))) {
            index(db, base());
        }
        String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
        if (id != null) {
            selection = selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?";
            String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 0, selectionArgs.length);
            }
            args[args.length - 1] = id;
            selectionArgs = args;
        }
        // The in-memory table lives until the caller closes the cursor.
        return new CursorWrapper(db.query("video", projection, selection, selectionArgs, null, null, sortOrder)) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    @Override
    public String getType(Uri uri) {
        // Always the directory type, where the device answers a single-item URI with the item
        // type.
        return "vnd.android.cursor.dir/video";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The device's MediaStore accepts inserts and updates; this stub throws on both.
        throw new UnsupportedOperationException("MediaStore stand-in: the app inserts nothing");
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        Intent confirm = new Intent(getContext(), DeleteRequestActivity.class);
        confirm.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted = 0;
        // Runs a fresh query, so an id URI deletes whatever file that id names in this new index.
        try (Cursor cursor = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                deleted += new File(cursor.getString(0)).delete() ? 1 : 0;
            }
        }
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("MediaStore stand-in: the app updates nothing");
    }
}
