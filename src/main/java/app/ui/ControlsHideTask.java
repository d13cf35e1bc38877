/*
 * A TimerTask that, whenever its Timer runs it on the Timer's own background thread, calls
 * refreshDownloads on the owning DownloadManagerFragment.
 */
package app.ui;

import app.adapter.DownloadAdapter;

import java.util.TimerTask;

public final class ControlsHideTask extends TimerTask {
    public final DownloadManagerFragment owner;

    public ControlsHideTask(DownloadManagerFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        DownloadAdapter downloadAdapter = DownloadManagerFragment.Companion.getDownloadAdapter();
        this.owner.refreshDownloads();
    }
}
