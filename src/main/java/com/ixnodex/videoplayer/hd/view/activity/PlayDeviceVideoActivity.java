/*
 * Plays one video handed to the app by a VIEW intent, driven by the layout's own buttons rather
 * than the player's built-in controller. onCreate inflates the layout, takes the ExoPlayer from
 * the view model, seeks to the saved position, wires the buttons and seek bar, then passes the
 * launching intent to handleIntent, which shows the name and date for content and file URIs and
 * loads a progressive media source. The view model's positionMs is shared state: onPause and
 * onStop write it, and onCreate reads it. A main-thread handler runs progressRunnable while the
 * activity is resumed, and orientation changes swap the visible buttons and the system bars.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.binding.ActivityPlayDeviceVideoBinding;

import L3.f_2;

import app.browser.cache.ViewModelProviderLambda;
import app.browser.cache.PlayerControlClickListener;
import app.browser.cache.PlayerSeekListener;
import app.browser.cache.PlayerStateListener;
import app.browser.cache.ViewModelSupplier;

import app.data.VideoPlayerViewModel;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.M_2;
import androidx.lifecycle.b0_2;
import androidx.media3.ui.PlayerView;

import b5.Intrinsics;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import i6.s_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util2.DispatchTask;

import u5.b_2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class PlayDeviceVideoActivity extends BaseActivity {
    /**
     * Assigned in onCreate; every other method reads views through it, so nothing may run against
     * it before onCreate has.
     */
    public ActivityPlayDeviceVideoBinding binding;
    /**
     * The instance returned by the view model in onCreate; most methods check it for null first,
     * and an unset player ends that path in a thrown exception.
     */
    public ExoPlayer player;
    public boolean wasPlaying;
    public int lastSeekPosition;
    public boolean controlsHidden;
    public int resizeMode;
    public final b0_2 viewModel;
    /**
     * Bound to the main looper, so the posted progressRunnable runs on the UI thread and may touch
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted in onResume and removed in onPause, onStop and onDestroy; the same instance must be
     * used for both so removeCallbacks matches what was posted.
     */
    public final DispatchTask progressRunnable = new DispatchTask(11, this);
    public final M_2 backPressedCallback = new M_2(this, 7);
    public static final int DEFAULT_FLAGS = 0;

    public PlayDeviceVideoActivity() {
        Scope scopeProducer = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, scopeProducer, 2);
        // The Koin scope of this activity goes to the factory producer, and the class key picks
        // VideoPlayerViewModel as the type to build.
        this.viewModel = new b0_2(s_2.a(VideoPlayerViewModel.class), new ViewModelSupplier(this, 6), factoryProducer);
    }

    public final VideoPlayerViewModel getViewModel() {
        // Every view model access goes through this cast, so the holder must yield a
        // VideoPlayerViewModel.
        return (VideoPlayerViewModel) this.viewModel.a();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.e("newConfig", newConfig);
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, takes this portrait branch.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            this.binding.btnChangeAspectRatio.setVisibility(View.GONE);
            ((ImageView) this.binding.btnScreenLandscapeOrientation).setVisibility(View.GONE);
            ((ImageView) this.binding.btnScreenOrientation).setVisibility(View.VISIBLE);
            // WindowInsetsController exists only from API 30; older releases fall back to system
            // UI visibility flags.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // Zero clears every system UI flag, undoing the fullscreen flags set by the
                // landscape branch.
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } else {
            // The aspect-ratio and landscape buttons appear only in landscape, while the portrait
            // button takes the opposite state.
            this.binding.btnChangeAspectRatio.setVisibility(View.VISIBLE);
            ((ImageView) this.binding.btnScreenLandscapeOrientation).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.btnScreenOrientation).setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    // Hiding both bars gives fullscreen; with the swipe behavior an edge swipe
                    // shows them briefly and they hide again.
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // Immersive sticky fullscreen with hidden navigation bar
                getWindow().getDecorView().setSystemUiVisibility(4102);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            Intrinsics.x("player");
            throw null;
        }

        // Playback resumes on return to the foreground; setPlayWhenReady only takes effect once
        // the player has media and has buffered.
        if (!exoPlayer.isPlaying()) {
            exoPlayer.setPlayWhenReady(true);
        }

        // Restarts the progress updates that onPause stopped.
        this.handler.post(this.progressRunnable);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            Intrinsics.x("player");
            throw null;
        }
        ExoPlayer exoPlayer = currentPlayer;
        exoPlayer.setPlayWhenReady(false);

        VideoPlayerViewModel viewModel = this.getViewModel();
        // onCreate seeks to this value, so a recreated activity continues from where it paused.
        viewModel.positionMs = exoPlayer.getCurrentPosition();

        this.handler.removeCallbacks(this.progressRunnable);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Repeats the pause and save from onPause; both can run twice, and positionMs ends with
        // the latest position.
        this.handler.removeCallbacks(this.progressRunnable);
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            Intrinsics.x("player");
            throw null;
        }
        ExoPlayer exoPlayer = currentPlayer;
        exoPlayer.setPlayWhenReady(false);

        VideoPlayerViewModel viewModel = this.getViewModel();
        viewModel.positionMs = exoPlayer.getCurrentPosition();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoPlayerViewModel vm = this.getViewModel();
        // The view model releases the player before the PlayerView drops its child views.
        vm.releasePlayer();
        ((PlayerView) this.binding.playerView).removeAllViews();

        this.handler.removeCallbacks(this.progressRunnable);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.e("intent", intent);
        super.onNewIntent(intent);
        // A new video starts from its beginning, not from the previous video's position.
        if (Intrinsics.a(intent.getAction(), "android.intent.action.VIEW") && intent.getData() != null) {
            this.player.seekTo(0L);
        }
        this.handleIntent(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflation comes first because every later step reads views from the binding.
        ActivityPlayDeviceVideoBinding inflate = ActivityPlayDeviceVideoBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;

        setContentView(inflate.root);

        // The view model supplies the player, taking this activity as its argument; it is stored
        // before any listener or handleIntent dereferences it.
        ExoPlayer setupPlayer = this.getViewModel().getPlayer(this);
        this.player = setupPlayer;

        ((PlayerView) this.binding.playerView).setPlayer(setupPlayer);

        ExoPlayer seekPlayer = this.player;
        if (seekPlayer == null) {
            Intrinsics.x("player");
            throw null;
        }
        VideoPlayerViewModel viewModel1 = this.getViewModel();
        // The seek happens before any source is set; handleIntent later sets the source without
        // resetting the position, so this value is where playback begins.
        seekPlayer.seekTo(viewModel1.positionMs);

        ExoPlayer listenerPlayer = this.player;
        if (listenerPlayer == null) {
            Intrinsics.x("player");
            throw null;
        }
        PlayerStateListener listener = new PlayerStateListener(this, 0);
        // Registered once per onCreate on the player obtained above.
        listenerPlayer.addListener(listener);

        ((ImageView) this.binding.btnPlayPause).setOnClickListener(new PlayerControlClickListener(this, 0));

        ((ImageView) this.binding.btnVolume).setOnClickListener(new PlayerControlClickListener(this, 3));

        ((ImageView) this.binding.btnVolume).setOnClickListener(new PlayerControlClickListener(this, 4));

        this.binding.btnBack.setOnClickListener(new PlayerControlClickListener(this, 5));

        ((ImageView) this.binding.btnVideoRewind).setOnClickListener(new PlayerControlClickListener(this, 6));

        ((ImageView) this.binding.btnVideoForward).setOnClickListener(new PlayerControlClickListener(this, 7));

        ((ImageView) this.binding.btnScreenLandscapeOrientation).setOnClickListener(new PlayerControlClickListener(this, 8));

        ((ImageView) this.binding.btnScreenOrientation).setOnClickListener(new PlayerControlClickListener(this, 9));

        ((ImageView) this.binding.btnScrenUnLock).setOnClickListener(new PlayerControlClickListener(this, 10));

        ((ImageView) this.binding.btnScrenLock).setOnClickListener(new PlayerControlClickListener(this, 11));

        this.binding.btnChangeAspectRatio.setOnClickListener(new PlayerControlClickListener(this, 1));

        ((ConstraintLayout) this.binding.rootContainer).setOnClickListener(new PlayerControlClickListener(this, 2));

        ((SeekBar) this.binding.seekBar).setOnSeekBarChangeListener(new PlayerSeekListener(0, this));

        Intent intent = this.getIntent();
        Intrinsics.d("getIntent(...)", intent);
        // The launching intent is handled only after all controls exist, since handleIntent sets
        // the title, date and play/pause icon.
        this.handleIntent(intent);

        // Passing this activity as lifecycle owner ties the callback to it, so it is removed when
        // the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    /**
     * Acts only on a VIEW action with non-null data; any other intent leaves the player and views
     * as they were.
     */
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();

        if (Intrinsics.a(action, "android.intent.action.VIEW")) {
            Uri videoUri = intent.getData();

            if (videoUri != null) {
                videoUri.toString();
                // Name and date lookup runs only for content and file schemes; other schemes still
                // play but keep whatever text the views already hold.
                if ((videoUri.getScheme() != null) && Y5.l_2.B((Iterable) f_2.k(new String[]{"content", "file"}), videoUri.getScheme())) {
                    // Show the file's display name and date
                    try {
                        ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
                        Intrinsics.d("getContentResolver(...)", contentResolver);

                        // A null projection asks for all columns, and a null cursor skips the
                        // lookup entirely.
                        Cursor cursor = contentResolver.query(videoUri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    // getColumnIndexOrThrow throws when there is no display name
                                    // column; that reaches the outer catch, so the title stays
                                    // unset but playback still goes ahead.
                                    String videoName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                                    this.binding.tvVideoName.setText(videoName);
                                    int columnIndex = cursor.getColumnIndex("last_modified");

                                    if (columnIndex != -1) {
                                        // A document's last_modified is already in the
                                        // milliseconds Date expects.
                                        long time = cursor.getLong(columnIndex);
                                        TextView dateView = this.binding.tvVideoDate;
                                        String format = new SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault()).format(new Date(time));
                                        Intrinsics.d("format(...)", format);
                                        dateView.setText(format);
                                    } else {
                                        // Without last_modified the label shows today's date with
                                        // the year, not a date taken from the file.
                                        this.binding.tvVideoDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()));
                                    }
                                }
                            } catch (Throwable it) {
                                // The throwable goes to b_2.p with the cursor and is rethrown, so
                                // the outer catch still sees it.
                                b_2.p(cursor, it);
                                throw it;
                            }
                            b_2.p(cursor, null);
                        }
                    } catch (Exception ex) {
                        // Lookup failures are only logged; the code below still loads and plays
                        // the video.
                        ex.printStackTrace();
                        ex.getMessage();
                    }
                } else {
                    videoUri.getScheme();
                }

                ((PlayerView) this.binding.playerView).setUseController(false);

                // The built-in controller was just turned off, so the binding's own buttons are
                // the only controls over this player.
                PlayerView playerView = (PlayerView) this.binding.playerView;
                ExoPlayer currentPlayer = this.player;
                if (currentPlayer == null) {
                    Intrinsics.x("player");
                    throw null;
                }
                playerView.setPlayer(currentPlayer);
                // DefaultDataSource reads content, file and network URIs; ProgressiveMediaSource
                // treats the URI as a single media file rather than an adaptive stream.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
                MediaItem videoItem = MediaItem.fromUri(videoUri);
                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
                ProgressiveMediaSource mediaSource = mediaSourceFactory.createMediaSource(videoItem);
                ExoPlayer sourcePlayer = this.player;
                if (sourcePlayer == null) {
                    Intrinsics.x("player");
                    throw null;
                }
                // false keeps the position restored in onCreate (0 after onNewIntent) instead of starting over.
                sourcePlayer.setMediaSource(mediaSource, false);
                ExoPlayer preparePlayer = this.player;
                if (preparePlayer == null) {
                    Intrinsics.x("player");
                    throw null;
                }
                // prepare starts loading; with playWhenReady true, playback begins as soon as
                // enough is buffered, and the play/pause icon is set to pause to match.
                preparePlayer.prepare();
                ExoPlayer startPlayer = this.player;
                if (startPlayer == null) {
                    Intrinsics.x("player");
                    throw null;
                }
                startPlayer.setPlayWhenReady(true);
                ((ImageView) this.binding.btnPlayPause).setImageResource(R.drawable.pause);
            }
        } else {
            intent.getAction();
        }
    }

    public final void exitApp() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, then System.exit(0) ends the whole process.
        this.finishAffinity();
        System.exit(0);
    }

    /**
     * Returns "00:00" for zero or negative input, for example 125000 ms gives 0 hours, 2 minutes,
     * 5 seconds and "02:05", while 3725000 ms gives "1:02:05".
     */
    public final String formatTime(long millis) {
        if (millis <= 0L) {
            return "00:00";
        } else {
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            // The modulo keeps only what remains after whole hours, so 3725000 ms is 62 total
            // minutes but 2 here.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60L;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60L;
            String formatted;
            String format;
            String pattern;
            Object[] args;

            // Hours appear, unpadded, only when at least one whole hour has passed; shorter times
            // use the two-field form.
            if (hours > 0L) {
                pattern = "%d:%02d:%02d";
                args = new Object[]{hours, minutes, seconds};
                formatted = String.format(pattern, Arrays.copyOf(args, 3));
                format = formatted;

            } else {
                pattern = "%02d:%02d";
                args = new Object[]{minutes, seconds};
                formatted = String.format(pattern, Arrays.copyOf(args, 2));
                format = formatted;

            }

            return format;
        }
    }
}
