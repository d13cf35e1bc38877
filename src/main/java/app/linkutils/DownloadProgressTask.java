/*
 * Polls the system DownloadManager once a second and reports a download's progress until it ends.
 * Each pass reads the first row the query returns, turns its byte counts into a percentage, and
 * posts a UiUpdateTask to the UI thread with the snackbar, activity and that percentage. A
 * successful or failed status clears the BooleanHolder, and the loop exits after that pass's
 * sleep. One final task, given the snackbar, activity and dismiss callback, is then posted.
 * Because run sleeps between passes, it must be called off the main thread.
 */
package app.linkutils;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import checks.ParameterChecks;

import runtime.BooleanHolder;

import com.google.android.material.snackbar.Snackbar;

import uitasks.UiUpdateTask;

public final class DownloadProgressTask implements Runnable {
    public final BooleanHolder downloading;
    public final DownloadManager downloadManager;
    public final DownloadManager.Query query;
    public final AppCompatActivity activity;
    public final Snackbar snackBar;
    public final Function0 clickDismissButton;

    public DownloadProgressTask(BooleanHolder downloading, DownloadManager downloadManager, DownloadManager.Query query, AppCompatActivity activity, Snackbar snackBar, Function0 clickDismissButton) {
        this.downloading = downloading;
        this.downloadManager = downloadManager;
        this.query = query;
        this.activity = activity;
        this.snackBar = snackBar;
        this.clickDismissButton = clickDismissButton;
    }

    @Override
    public final void run() {
        try {
            // Every field except query is null-checked into a local, so a missing one throws
            // before any query is made.
            BooleanHolder downloading = this.downloading;
            ParameterChecks.checkNotNull("$downloading", downloading);
            DownloadManager manager = this.downloadManager;
            ParameterChecks.checkNotNull("$downloadManager", manager);
            Activity activity = this.activity;
            ParameterChecks.checkNotNull("$activity", activity);
            Snackbar snackBar = this.snackBar;
            ParameterChecks.checkNotNull("$snackBar", snackBar);
            Function0 clickDismissButton = this.clickDismissButton;
            ParameterChecks.checkNotNull("$clickDismissButton", clickDismissButton);
            // The holder is supplied by the caller, so clearing its value from outside also ends
            // polling on the next check.
            while (downloading.value) {
                Cursor cursor = manager.query(query);
                // A cursor with no rows skips the update, but the loop keeps polling until the
                // holder's value is false.
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                    long bytesSoFar = cursor.getLong(cursor.getColumnIndex("bytes_so_far"));
                    // 8 = successful, 16 = failed: either way polling stops
                    if (status == 8 || status == 16) {
                        downloading.value = false;
                    }
                    // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25, while a total of 0 or less gives 0 instead of dividing by
                    // zero.
                    long progress = totalSize > 0 ? (bytesSoFar * 100L) / totalSize : 0L;
                    activity.runOnUiThread(new UiUpdateTask(snackBar, activity, progress, 1));
                }
                cursor.close();
                Thread.sleep(1000L);
            }
            // Runs once, after polling has stopped, whatever the final status was.
            activity.runOnUiThread(new androidx.emoji2.text.m_2(snackBar, activity, clickDismissButton, 15));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from Thread.sleep) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
