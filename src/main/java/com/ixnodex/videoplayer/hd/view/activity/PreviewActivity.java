/*
 * Runs a full-screen preview player. onCreate inflates the layout, takes an ExoPlayer from the
 * VideoPlayerViewModel, and attaches it to a PlayerView whose own controller is turned off. Each
 * button is wired to a PreviewClickListener with its own index. The intent extras supply the
 * title, the date and the URI to play. A main-thread Handler reposts progressRunnable from
 * onResume until onPause. onDestroy hands the player back to the view model for release.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b0_2;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.binding.ActivityPlayDeviceVideoBinding;
import app.browser.cache.PlayerSeekListener;
import app.browser.cache.PlayerStateListener;
import app.browser.cache.PreviewClickListener;
import app.browser.cache.ViewModelProviderLambda;
import app.browser.cache.ViewModelSupplier;
import app.data.VideoPlayerViewModel;
import app.util2.DispatchTask;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import i6.s_2;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Plays a video tapped in a folder or in the all-videos list, from the videoUri, videoName and
 * videoDate extras that PreviewLaunchLambda puts in; the same screen and controls as
 * PlayDeviceVideoActivity, driven by PreviewClickListener, PlayerStateListener kind 1,
 * PlayerSeekListener kind 1 and DispatchTask kind 12.
 */
public final class PreviewActivity extends BaseActivity {
    public static int defaultIndex;
    public ActivityPlayDeviceVideoBinding binding;
    public ExoPlayer player;
    public boolean controlsHidden;
    public int resizeMode;
    public final b0_2 viewModel;
    /**
     * Bound to the main looper, so progressRunnable runs on the UI thread and may touch the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchTask progressRunnable = new DispatchTask(12, this);

    /**
     * The view model is wired with Koin's scope for this activity and the VideoPlayerViewModel
     * class. It is read only through getViewModel.
     */
    public PreviewActivity() {
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, AndroidKoinScopeExtKt.getKoinScope(this), 2);
        this.viewModel = new b0_2(s_2.a(VideoPlayerViewModel.class), new ViewModelSupplier(this, 6), factoryProducer);
    }

    /**
     * Goes through viewModel.a() on each call. The cast relies on the class passed in the
     * constructor.
     */
    public final VideoPlayerViewModel getViewModel() {
        return (VideoPlayerViewModel) this.viewModel.a();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityPlayDeviceVideoBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        // The player belongs to the view model. This screen never releases it itself; onDestroy
        // asks the view model to.
        this.player = getViewModel().getPlayer(this);
        ((PlayerView) this.binding.playerView).setUseController(false);
        ((PlayerView) this.binding.playerView).setPlayer(this.player);
        // Player state changes reach this screen through PlayerStateListener kind 1.
        this.player.addListener(new PlayerStateListener(this, 1));

        ((ImageView) this.binding.btnPlayPause).setOnClickListener(new PreviewClickListener(this, 0));
        ((ConstraintLayout) this.binding.rootContainer).setOnClickListener(new PreviewClickListener(this, 1));
        ((ImageView) this.binding.btnVolume).setOnClickListener(new PreviewClickListener(this, 2));
        // Each control gets its own PreviewClickListener index, 0 to 10. Changing an index changes
        // which action that button runs.
        this.binding.btnBack.setOnClickListener(new PreviewClickListener(this, 3));
        ((ImageView) this.binding.btnVideoRewind).setOnClickListener(new PreviewClickListener(this, 4));
        ((ImageView) this.binding.btnVideoForward).setOnClickListener(new PreviewClickListener(this, 5));
        ((ImageView) this.binding.btnScreenLandscapeOrientation).setOnClickListener(new PreviewClickListener(this, 6));
        ((ImageView) this.binding.btnScreenOrientation).setOnClickListener(new PreviewClickListener(this, 7));
        ((ImageView) this.binding.btnScrenUnLock).setOnClickListener(new PreviewClickListener(this, 8));
        ((ImageView) this.binding.btnScrenLock).setOnClickListener(new PreviewClickListener(this, 9));
        // The seek bar is handled by PlayerSeekListener kind 1, which matches the kind the player
        // listener uses.
        this.binding.btnChangeAspectRatio.setOnClickListener(new PreviewClickListener(this, 10));
        ((SeekBar) this.binding.seekBar).setOnSeekBarChangeListener(new PlayerSeekListener(1, this));

        this.binding.tvVideoName.setText(getIntent().getStringExtra("videoName"));
        this.binding.tvVideoDate.setText(getIntent().getStringExtra("videoDate"));
        String uri = getIntent().getStringExtra("videoUri");
        // With no videoUri extra, nothing is loaded and the player stays idle. The controls are
        // still wired.
        if (uri != null) {
            this.player.setMediaItem(MediaItem.fromUri(Uri.parse(uri)));
            // The item is set and prepared before seekTo, so the saved position applies to this
            // video.
            this.player.prepare();
            // A recreated screen picks up where the progress loop last saved the position.
            this.player.seekTo(getViewModel().previewPlaybackPosition);
            // Playback starts as soon as the player is ready, and the button shows pause to match.
            this.player.setPlayWhenReady(true);
            ((ImageView) this.binding.btnPlayPause).setImageResource(R.drawable.pause);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The progress loop starts each time the screen returns to the foreground.
        this.handler.post(this.progressRunnable);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback pauses and the loop stops while the screen is hidden. onResume restarts the
        // loop, but the user must press play again.
        this.player.setPlayWhenReady(false);
        this.handler.removeCallbacks(this.progressRunnable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removed again on destroy, so no queued update runs after the views are gone.
        this.handler.removeCallbacks(this.progressRunnable);
        getViewModel().releasePlayer();
    }

    /** "00:00" for 0 or less; hours only when there are any, e.g. 65,000 ms gives "01:05". */
    public final String formatTime(long millis) {
        if (millis <= 0L) {
            return "00:00";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // The modulo drops the whole hours already shown. For 3,725,000 ms, toMinutes gives 62,
        // and 62 % 60 leaves 2.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60L;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60L;
        // Hours are not zero-padded. For example, 3,725,000 ms gives "1:02:05".
        return hours > 0L
                ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
    }
}
