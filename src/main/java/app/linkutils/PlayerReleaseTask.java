/*
 * Releases a MediaPlayer when run. VideoSurfaceListener starts it on a new thread so the release
 * doesn't hold up the surface callback.
 */
package app.linkutils;

import android.media.MediaPlayer;

import checks.ParameterChecks;

import com.ixnodex.videoplayer.hd.utils.AntiTheftAdView;

public final class PlayerReleaseTask implements Runnable {
    public final int mode;
    public final MediaPlayer player;

    public PlayerReleaseTask(MediaPlayer mediaPlayer, int i) {
        this.mode = i;
        this.player = mediaPlayer;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MediaPlayer mediaPlayer = this.player;
        // Every mode, 0 or any other, ends by releasing the player, after which it cannot be used
        // again; a null player fails the check first.
        switch (i) {
            case 0:
                int defaultValue = AntiTheftAdView.DEFAULT_STATE;
                ParameterChecks.checkNotNull("$it", mediaPlayer);
                mediaPlayer.release();
                return;
            default:
                ParameterChecks.checkNotNull("$it", mediaPlayer);
                mediaPlayer.release();
                return;
        }
    }
}
