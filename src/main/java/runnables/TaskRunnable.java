package runnables;

import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

/**
 * A delayed retry, picked by kind. Kind 29 tries a media-source task again once the app-open ad
 * has gone.
 */
public final class TaskRunnable implements Runnable {

    public final Object owner;

    public final int kind;

    public final h6.a_2 task;

    public TaskRunnable(Object owner, int kind, h6.a_2 task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                MediaDiscoveryActivity.runAfterAdReady((MediaDiscoveryActivity) this.owner, this.task);
        }
    }
}
