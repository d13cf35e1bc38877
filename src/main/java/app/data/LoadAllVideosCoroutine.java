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
 * Reads every video row of the external MediaStore table, newest first by date_added, and turns
 * each usable row into a Video, returning them as an ArrayList. h builds a fresh instance through
 * i, bound to the given continuation, and runs q on it with X5.i_2.a. q does all the work in one
 * pass and calls nothing that suspends. The view model is used only to reach its repository, so a
 * null repository throws NullPointerException before the query. Rows missing an id, title or path,
 * or whose file no longer exists, are left out.
 */
public final class LoadAllVideosCoroutine extends c6.h_2 implements p_2 {
    public final VideoPlayerViewModel viewModel;
    public final Context context;

    public LoadAllVideosCoroutine(VideoPlayerViewModel videoPlayerViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
        this.context = context;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // Runs the body on the copy made by i, not on this instance; both carry the same view
        // model and context.
        return ((LoadAllVideosCoroutine) i((CoroutineScope) scope, (Continuation) completion)).q(X5.i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new LoadAllVideosCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object q(Object obj) {
        Video video;
        r_2.J(obj);
        this.viewModel.repository.getClass();
        Context context = this.context;
        S_2.e("context", context);
        ArrayList videos = new ArrayList();
        // The projection must name every column read below, because getColumnIndexOrThrow throws
        // IllegalArgumentException for any column missing from the cursor.
        String[] projection = {"_id", "title", "_data", "date_added", "resolution", "_size", "bucket_display_name", "duration"};
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = "date_added DESC";
        Cursor cursor = contentResolver.query(uri, projection, null, null, sortOrder);
        // ContentResolver.query can return null; that skips the loop and yields an empty list.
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
                    // Rows without an id, title or path are skipped.
                    String id = cursor.getString(columnIndexOrThrow);
                    if (id != null) {
                        String title = cursor.getString(columnIndexOrThrow2);
                        if (title != null) {
                            String path = cursor.getString(columnIndexOrThrow3);
                            if (path != null) {
                                long dateAdded = cursor.getLong(columnIndexOrThrow4);
                                Locale locale = Locale.getDefault();
                                // date_added is in seconds while Date takes milliseconds, so 86400
                                // becomes 86,400,000, one day past the epoch. A new formatter per
                                // row picks up the current default locale for the month name.
                                String dateText = new SimpleDateFormat("MMMM dd, yyyy", locale).format(new Date(dateAdded * 1000));
                                String resolution = cursor.getString(columnIndexOrThrow5);
                                // A missing resolution, size or folder name becomes an empty
                                // string rather than dropping the row.
                                if (resolution == null) {
                                    resolution = "";
                                }
                                String size = cursor.getString(columnIndexOrThrow6);
                                if (size == null) {
                                    size = "";
                                }
                                long duration = cursor.getLong(columnIndexOrThrow7);
                                String bucketName = cursor.getString(columnIndexOrThrow8);
                                if (bucketName == null) {
                                    bucketName = "";
                                }
                                File file = new File(path);
                                // Rows whose path no longer points to an existing file are
                                // dropped, so entries whose file is gone are not listed.
                                if (file.exists()) {
                                    Uri uriFromFile = Uri.fromFile(file);
                                    S_2.b(uriFromFile);
                                    S_2.b(dateText);
                                    video = new Video(id, duration, bucketName, title, uriFromFile, dateText, resolution, size, false, false, 768, null);
                                } else {
                                    video = null;
                                }
                                if (video != null) {
                                    videos.add(video);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    // Any failure while reading rows is rethrown after u5.b_2.p receives the
                    // cursor and the throwable; the normal path below passes it null instead.
                    // Videos gathered so far are lost with the throw.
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
