/*
 * Once a MediaPlayer finishes preparing, hands it straight to AntiTheftAdView.startPlayer.
 */
package app.linkutils;

import android.media.MediaPlayer;

import com.ixnodex.videoplayer.hd.utils.AntiTheftAdView;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        AntiTheftAdView.startPlayer(player);
    }
}
