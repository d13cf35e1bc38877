package app.browser.cache;

import app.binding.ActivityPlayDeviceVideoBinding;
import app.ui.BrowseExoPlayerFragment;
import app.ui.PlayerFragment;
import app.ui.VideoPlayerFragment;
import app.util.CoroutineLauncher;

import android.content.Context;
import android.net.Uri;
import android.widget.SeekBar;

import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;
import com.ixnodex.videoplayer.hd.view.activity.PlayDeviceVideoActivity;
import com.ixnodex.videoplayer.hd.view.activity.PreviewActivity;

import java.io.File;
import java.util.Collections;

/**
 * A single seek bar listener shared by five screens. kind tells which type activity holds: 0 is
 * PlayDeviceVideoActivity, 1 is PreviewActivity, 2 is PlayerFragment, 3 is BrowseExoPlayerFragment
 * and any other value is VideoPlayerFragment. A kind paired with the wrong object fails with
 * ClassCastException on the first callback.
 */
public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Object activity;
    public final int kind;

    public PlayerSeekListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * progress uses the same units as the player positions passed to h(5, ...). It is widened to
     * long and used as it is, without scaling.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        Object obj = this.activity;
        switch (kind) {
            case 0:
                // The player is only touched for user drags. The time label below is updated for
                // every change, including ones set from code.
                if (fromUser) {
                    PlayDeviceVideoActivity playDeviceVideoActivity = (PlayDeviceVideoActivity) obj;
                    t0.t_2 player = playDeviceVideoActivity.player;
                    if (player == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    ((k0.h_2) player).h(5, (long) progress);
                    t0.t_2 player2 = playDeviceVideoActivity.player;
                    if (player2 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    ((k0.h_2) player2).f();
                }
                PlayDeviceVideoActivity playDeviceVideoActivity2 = (PlayDeviceVideoActivity) obj;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity2.binding;
                if (activityPlayDeviceVideoBinding != null) {
                    activityPlayDeviceVideoBinding.tvCurrentTime.setText(playDeviceVideoActivity2.formatTime((long) progress));
                    return;
                } else {
                    b5.S_2.x("binding");
                    throw null;
                }
            case 1:
                if (fromUser) {
                    PreviewActivity previewActivity = (PreviewActivity) obj;
                    t0.t_2 player3 = previewActivity.player;
                    if (player3 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    ((k0.h_2) player3).h(5, (long) progress);
                    t0.t_2 player4 = previewActivity.player;
                    if (player4 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    ((k0.h_2) player4).f();
                }
                PreviewActivity previewActivity2 = (PreviewActivity) obj;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = previewActivity2.binding;
                if (activityPlayDeviceVideoBinding2 != null) {
                    activityPlayDeviceVideoBinding2.tvCurrentTime.setText(previewActivity2.formatTime((long) progress));
                    return;
                } else {
                    b5.S_2.x("binding");
                    throw null;
                }
            case 2:
                if (fromUser) {
                    // Fragments with no player yet ignore the drag. The activities in cases 0 and
                    // 1 treat a missing player as an error instead.
                    t0.t_2 mediaPlayer = ((PlayerFragment) obj).player;
                    if (mediaPlayer != null) {
                        k0.h_2 basePlayer = (k0.h_2) mediaPlayer;
                        basePlayer.h(5, (long) progress);
                        basePlayer.f();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // This runs on every user-driven progress change during a drag, not only on
                // release. Each run rebuilds the media source.
                BrowseExoPlayerFragment browseExoPlayerFragment = (BrowseExoPlayerFragment) obj;
                if (fromUser) {
                    t0.t_2 player5 = browseExoPlayerFragment.player;
                    if (player5 != null) {
                        // The position is held in a local so the value applied again after the
                        // source is replaced is the one from this drag.
                        long position = (long) progress;
                        k0.h_2 basePlayer = (k0.h_2) player5;
                        basePlayer.h(5, position);
                        basePlayer.f();
                        ((t0.H_2) player5).A();
                        Context context = browseExoPlayerFragment.U();
                        // Lazily create the shared media cache
                        if (CoroutineLauncher.mediaCache == null) {
                            File file = new File(context.getCacheDir(), "media_cache");
                            p0.c_2 databaseProvider = new p0.c_2(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
                            r0.t_2 evictor = new r0.t_2();
                            CoroutineLauncher.mediaCache = new r0.w_2(file, evictor, databaseProvider);
                        }
                        r0.w_2 cache = CoroutineLauncher.mediaCache;
                        b5.S_2.b(cache);
                        q0.l_2 upstreamFactory = new q0.l_2(browseExoPlayerFragment.U());
                        r0.e_2 cacheFactory = new r0.e_2();
                        cacheFactory.a = cache;
                        cacheFactory.c = upstreamFactory;
                        cacheFactory.d = 3;
                        OnlineVideosLinkItem onlineVideosLinkItem = browseExoPlayerFragment.videoItem;

                        // With no videoItem the link stays null when it is parsed.
                        String playLink = null;
                        if (onlineVideosLinkItem != null) {
                            playLink = onlineVideosLinkItem.getOnlineVideoPlaylink();
                        }

                        k0.B_2 mediaItem = k0.B_2.a(Uri.parse(playLink));
                        A0.G_2 mediaSource = new A0.F_2(cacheFactory).a(mediaItem);

                        // Order matters: the new source is set first, then L() is called, and only
                        // then is the saved position applied. Each step checks the player again.
                        t0.t_2 player6 = browseExoPlayerFragment.player;
                        if (player6 != null) {
                            t0.H_2 exoPlayer = (t0.H_2) player6;
                            exoPlayer.e0();
                            exoPlayer.Q(Collections.singletonList(mediaSource), false);
                        }
                        t0.t_2 player7 = browseExoPlayerFragment.player;
                        if (player7 != null) {
                            ((t0.H_2) player7).L();
                        }
                        t0.t_2 player8 = browseExoPlayerFragment.player;
                        if (player8 != null) {
                            ((k0.h_2) player8).h(5, position);
                        }
                    }
                }
                return;
            default:
                if (fromUser) {
                    t0.t_2 mediaPlayer2 = ((VideoPlayerFragment) obj).player;
                    if (mediaPlayer2 != null) {
                        k0.h_2 basePlayer2 = (k0.h_2) mediaPlayer2;
                        basePlayer2.h(5, (long) progress);
                        basePlayer2.f();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Only the fragments keep a dragging flag. It is set here and cleared in onStopTrackingTouch,
     * so it is true exactly while a touch drag lasts.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        Object obj = this.activity;
        switch (kind) {
            case 0:
            case 1:
                return;
            case 2:
                ((PlayerFragment) obj).seeking = true;
                return;
            case 3:
                ((BrowseExoPlayerFragment) obj).isRetained = true;
                return;
            default:
                ((VideoPlayerFragment) obj).gestureLocked = true;
                return;
        }
    }

    /**
     * Clears the flag set in onStartTrackingTouch. Kinds 0 and 1 keep no drag state.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        Object obj = this.activity;
        switch (kind) {
            case 0:
            case 1:
                return;
            case 2:
                ((PlayerFragment) obj).seeking = false;
                return;
            case 3:
                BrowseExoPlayerFragment browseExoPlayerFragment = (BrowseExoPlayerFragment) obj;
                browseExoPlayerFragment.isRetained = false;
                t0.t_2 player = browseExoPlayerFragment.player;
                // A D() of 3 shows the controls and 2 hides them. Any other value, or a null
                // player, leaves them as they are.
                if (player != null && ((t0.H_2) player).D() == 3) {
                    browseExoPlayerFragment.showControls();
                    return;
                }
                t0.t_2 player2 = browseExoPlayerFragment.player;
                if (player2 != null && ((t0.H_2) player2).D() == 2) {
                    browseExoPlayerFragment.hideControls();
                    return;
                }
                return;
            default:
                ((VideoPlayerFragment) obj).gestureLocked = false;
                return;
        }
    }
}
