package app.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import b5.S_2;

import com.ixnodex.videoplayer.hd.model.Video;

import h6.p_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.tasks.r_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the external MediaStore video rows whose bucket_id equals folderId, newest first by
 * date_added, and returns those whose file exists as Video objects in an ArrayList. h makes a
 * fresh instance through i with the same view model, context and folder id, and runs q on it with
 * X5.i_2.a. Unlike the all-videos loader, a missing id becomes "Unknown". Failures while building
 * one row are caught per row, so one bad row does not end the scan.
 */
public final class LoadFolderVideosCoroutine extends c6.h_2 implements p_2 {
    public final VideoPlayerViewModel viewModel;
    public final Context context;
    public final String folderId;

    public LoadFolderVideosCoroutine(VideoPlayerViewModel videoPlayerViewModel, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
        this.context = context;
        this.folderId = str;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((LoadFolderVideosCoroutine) i((CoroutineScope) scope, (Continuation) completion)).q(X5.i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new LoadFolderVideosCoroutine(this.viewModel, this.context, this.folderId, continuation);
    }

    @Override
    public final Object q(Object obj) {
        Video video;
        r_2.J(obj);
        this.viewModel.repository.getClass();
        Context context = this.context;
        S_2.e("context", context);
        String folderId = this.folderId;
        S_2.e("folderID", folderId);
        ArrayList videos = new ArrayList();
        // bucket_id is requested for the selection but never read. The other eight columns must
        // stay in the projection, or getColumnIndexOrThrow throws.
        String[] projection = {"_id", "title", "_data", "date_added", "resolution", "_size", "bucket_display_name", "bucket_id", "duration"};
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // folderId goes in as a bound selection argument, so it is matched as a value and never
        // parsed as SQL. An id with no videos gives an empty cursor and an empty list.
        Cursor cursor = contentResolver.query(uri, projection, "bucket_id = ?", new String[]{folderId}, "date_added DESC");
        // A null cursor skips everything and returns the empty list.
        if (cursor != null) {
            try {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("title");
                int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("_data");
                int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("date_added");
                int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("resolution");
                int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("_size");
                int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("duration");
                int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("bucket_display_name");
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    String id = cursor.getString(columnIndexOrThrow);
                    if (id == null) {
                        // Several rows may share this placeholder, so ids in the result are not
                        // unique when MediaStore gives no id.
                        id = "Unknown";
                    }
                    String title = cursor.getString(columnIndexOrThrow2);
                    String path = cursor.getString(columnIndexOrThrow3);
                    long dateAdded = cursor.getLong(columnIndexOrThrow4);
                    Locale locale = Locale.getDefault();
                    // Seconds times 1000 gives the milliseconds Date expects, so date_added 60
                    // becomes 60000. The reads and formatting before the try below are not covered
                    // by its catch; a throw here goes to the outer handler and ends the scan.
                    String dateText = new SimpleDateFormat("MMMM dd, yyyy", locale).format(new Date(dateAdded * 1000));
                    String resolution = cursor.getString(columnIndexOrThrow5);
                    String size = cursor.getString(columnIndexOrThrow6);
                    long duration = cursor.getLong(columnIndexOrThrow7);
                    String bucketName = cursor.getString(columnIndexOrThrow8);
                    // Rows with missing values fail the null checks and are skipped.
                    try {
                        // A null path makes the File constructor throw NullPointerException, which
                        // the catch below reports, so the row is skipped.
                        File file = new File(path);
                        if (file.exists()) {
                            Uri uriFromFile = Uri.fromFile(file);
                            S_2.b(bucketName);
                            S_2.b(title);
                            S_2.b(uriFromFile);
                            S_2.b(dateText);
                            S_2.b(resolution);
                            S_2.b(size);
                            video = new Video(id, duration, bucketName, title, uriFromFile, dateText, resolution, size, false, false, 768, null);
                        } else {
                            video = null;
                        }
                        if (video != null) {
                            videos.add(video);
                        }
                    } catch (Exception e10) {
                        // The stack trace is printed and the loop moves on to the next row.
                        e10.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                try {
                    // Failures outside the per-row catch are rethrown after u5.b_2.p receives the
                    // cursor and the throwable; on normal exit it receives null.
                    throw th;
                } finally {
                    u5.b_2.p(cursor, th);
                }
            }
            u5.b_2.p(cursor, null);
        }
        return videos;
    }
}
