package uitasks;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.ixnodex.videoplayer.hd.R;

/**
 * Posted on the UI thread by DownloadProgressTask once a second: shows the download's progress, in
 * percent, on its Snackbar.
 */
public final class UiUpdateTask implements Runnable {
    public final Snackbar snackBar;
    public final Activity activity;
    public final long progress;
    public final int kind;

    public UiUpdateTask(Snackbar snackBar, Activity activity, long progress, int kind) {
        this.snackBar = snackBar;
        this.activity = activity;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final void run() {
        snackBar.setText(activity.getString(R.string.download_progress, progress));
    }
}
