/*
 * Reacts to seek bar changes for five player screens, with kind choosing the screen and the stored
 * object cast to that screen's type in each callback. A user drag seeks the screen's ExoPlayer to
 * the bar's progress. The two activity screens also refresh their current-time label on every
 * progress change, whether or not the user caused it. The browse fragment also rebuilds a cached
 * progressive source for its video link on each user change and prepares the player again at the
 * same spot. Touch start and stop set and clear a per-screen flag for the three fragment kinds,
 * and on release the browse fragment shows or hides its controls.
 */
package app.browser.cache;

import app.binding.ActivityPlayDeviceVideoBinding;
import app.ui.BrowseExoPlayerFragment;
import app.ui.PlayerFragment;
import app.ui.VideoPlayerFragment;
import app.linkutils.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.widget.SeekBar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;
import com.ixnodex.videoplayer.hd.view.activity.PlayDeviceVideoActivity;
import com.ixnodex.videoplayer.hd.view.activity.PreviewActivity;

import java.io.File;
import java.util.Collections;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Held as Object because the five kinds use unrelated types. Each callback casts it by kind,
     * so a kind paired with the wrong object fails with ClassCastException at the first cast that
     * runs.
     */
    public final Object activity;
    /**
     * 0 selects PlayDeviceVideoActivity, 1 PreviewActivity, 2 PlayerFragment, 3
     * BrowseExoPlayerFragment, and any other value VideoPlayerFragment.
     */
    public final int kind;

    public PlayerSeekListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * progress uses the same units as the player positions passed to seekTo. It is widened to
     * long and used as it is, without scaling.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        Object obj = this.activity;
        switch (kind) {
            case 0:
                // Only user drags seek. Progress set from code still reaches the label update
                // below, so the label follows the bar whichever side moved it.
                if (fromUser) {
                    PlayDeviceVideoActivity playDeviceVideoActivity = (PlayDeviceVideoActivity) obj;
                    ExoPlayer player = playDeviceVideoActivity.player;
                    if (player == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    player.seekTo((long) progress);
                    ExoPlayer player2 = playDeviceVideoActivity.player;
                    if (player2 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    player2.isPlaying();
                }
                PlayDeviceVideoActivity playDeviceVideoActivity2 = (PlayDeviceVideoActivity) obj;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity2.binding;
                if (activityPlayDeviceVideoBinding != null) {
                    // The label is filled through the activity's own formatTime, so kinds 0 and 1
                    // format time the same way as the rest of their screen.
                    activityPlayDeviceVideoBinding.tvCurrentTime.setText(playDeviceVideoActivity2.formatTime((long) progress));
                    return;
                } else {
                    b5.S_2.x("binding");
                    throw null;
                }
            case 1:
                if (fromUser) {
                    PreviewActivity previewActivity = (PreviewActivity) obj;
                    ExoPlayer player3 = previewActivity.player;
                    if (player3 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    player3.seekTo((long) progress);
                    ExoPlayer player4 = previewActivity.player;
                    if (player4 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    player4.isPlaying();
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
                    // getPlayer can return null here. A drag then does nothing, where kinds 0 and
                    // 1 would throw.
                    ExoPlayer mediaPlayer = ((PlayerFragment) obj).getPlayer();
                    if (mediaPlayer != null) {
                        ExoPlayer basePlayer = mediaPlayer;
                        basePlayer.seekTo((long) progress);
                        basePlayer.isPlaying();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                BrowseExoPlayerFragment browseExoPlayerFragment = (BrowseExoPlayerFragment) obj;
                if (fromUser) {
                    ExoPlayer player5 = browseExoPlayerFragment.player;
                    if (player5 != null) {
                        // The position is taken once so that the seek after prepare below returns
                        // to the same spot the user dragged to.
                        long position = (long) progress;
                        ExoPlayer basePlayer = player5;
                        // This seek runs even when no link is found further down and the method
                        // returns early.
                        basePlayer.seekTo(position);
                        basePlayer.isPlaying();
                        player5.getDuration();
                        Context context = browseExoPlayerFragment.requireContext();
                        // Lazily create the shared media cache
                        if (AppUtils.getCache() == null) {
                            // SimpleCache locks its folder, and the library rejects a second
                            // instance on the same folder. One instance is therefore kept in
                            // AppUtils and reused by later drags.
                            File file = new File(context.getCacheDir(), "media_cache");
                            StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
                            // NoOpCacheEvictor never removes entries, so media_cache under the
                            // app's cache directory grows with each video cached.
                            NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                            AppUtils.setCache(new SimpleCache(file, evictor, databaseProvider));
                        }
                        SimpleCache cache = AppUtils.getCache();
                        b5.S_2.b(cache);
                        // Reads that the cache cannot serve go to a DefaultDataSource built on the
                        // fragment's context. By default the cache factory writes what they fetch
                        // back into the cache.
                        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(browseExoPlayerFragment.requireContext());
                        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                        cacheFactory.setCache(cache);
                        cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
                        cacheFactory.setFlags(3);
                        OnlineVideosLinkItem onlineVideosLinkItem = browseExoPlayerFragment.getVideoItem();

                        // With no videoItem the link stays null and the current source is kept.
                        String playLink = null;
                        if (onlineVideosLinkItem != null) {
                            playLink = onlineVideosLinkItem.getOnlineVideoPlaylink();
                        }

                        if (playLink == null) {
                            return;
                        }
                        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(playLink));
                        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaItem);

                        // Order matters: the new source is set first, then prepare() is called, and only
                        // then is the saved position applied. Each step checks the player again.
                        ExoPlayer player6 = browseExoPlayerFragment.player;
                        if (player6 != null) {
                            // With resetPosition false, playback keeps the current item index and
                            // position instead of starting the new source from its default
                            // position.
                            player6.setMediaSources(Collections.singletonList(mediaSource), false);
                        }
                        ExoPlayer player7 = browseExoPlayerFragment.player;
                        if (player7 != null) {
                            player7.prepare();
                        }
                        ExoPlayer player8 = browseExoPlayerFragment.player;
                        if (player8 != null) {
                            player8.seekTo(position);
                        }
                    }
                }
                return;
            default:
                if (fromUser) {
                    ExoPlayer mediaPlayer2 = ((VideoPlayerFragment) obj).getPlayer();
                    if (mediaPlayer2 != null) {
                        ExoPlayer basePlayer2 = mediaPlayer2;
                        basePlayer2.seekTo((long) progress);
                        basePlayer2.isPlaying();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Touch start and stop set and clear the same flag for each fragment kind, so the flag is on
     * for exactly as long as a finger is on the bar. Kinds 0 and 1 keep no such state.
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
                ((PlayerFragment) obj).setSeeking(true);
                return;
            case 3:
                ((BrowseExoPlayerFragment) obj).setRetained(true);
                return;
            default:
                ((VideoPlayerFragment) obj).setGestureLocked(true);
                return;
        }
    }

    /**
     * Clears whatever touch start set. For the browse fragment it then updates the controls from
     * the current playback state.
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
                ((PlayerFragment) obj).setSeeking(false);
                return;
            case 3:
                BrowseExoPlayerFragment browseExoPlayerFragment = (BrowseExoPlayerFragment) obj;
                browseExoPlayerFragment.setRetained(false);
                ExoPlayer player = browseExoPlayerFragment.player;
                // A playback state of 3 shows the controls and 2 hides them. Any other value, or a null
                // player, leaves them as they are.
                if (player != null && player.getPlaybackState() == Player.STATE_READY) {
                    browseExoPlayerFragment.showControls();
                    return;
                }
                ExoPlayer player2 = browseExoPlayerFragment.player;
                if (player2 != null && player2.getPlaybackState() == Player.STATE_BUFFERING) {
                    browseExoPlayerFragment.hideControls();
                    return;
                }
                return;
            default:
                ((VideoPlayerFragment) obj).setGestureLocked(false);
                return;
        }
    }
}
