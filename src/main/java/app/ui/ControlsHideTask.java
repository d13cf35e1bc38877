package app.ui;

import app.adapter.DownloadAdapter;

import java.util.TimerTask;

/**
 * Each run calls owner.refreshDownloads(). When scheduled on a java.util.Timer it runs on that
 * timer's thread, not the UI thread.
 */
public final class ControlsHideTask extends TimerTask {
    public final DownloadListFragment owner;

    public ControlsHideTask(DownloadListFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        DownloadAdapter downloadAdapter = DownloadListFragment.downloadAdapter;
        this.owner.refreshDownloads();
    }
}
