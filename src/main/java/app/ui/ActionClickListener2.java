/*
 * Every button on the player screen gets its own instance, and each instance acts on the
 * VideoPlayerFragment it was built with. Each branch returns, so one click runs exactly one
 * branch. Cases 1 to 3 log an analytics event first and skip only that logging when the static
 * FirebaseAnalytics field is null. Cases 0, 6 and the default change the player screen directly.
 * The others hand the work to a coroutine, the share helper, a dialog fragment or a new activity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

import app.linkutils.AppConstants;
import app.model.VideoEntity;
import app.util.CoroutineLauncher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handlers for the player screen, chosen by type. 0 toggles the rotation flag, 1 launches
 * RemoveFavouriteAction, 2 shares the video URI, 3 opens VideoOptionsFragment and 4 opens
 * InAppActivity. 5 returns to MediaDiscoveryActivity, 6 seeks back and any other value seeks
 * forward.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value above 6 takes the forward-seek default, so a new
     * action needs its own case placed before default.
     */
    public final int type;
    public final VideoPlayerFragment fragment;

    public ActionClickListener2(VideoPlayerFragment videoPlayerFragment, int i) {
        this.type = i;
        this.fragment = videoPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                // XOR with true flips a static flag that lives for the whole app, so one tap
                // changes it for every later reader of AppConstants.rotationUnlocked, not only for
                // this screen.
                AppConstants.rotationUnlocked ^= true;
                VideoSize videoSize = videoPlayerFragment.getVideoSize();
                // When no video size is known yet, the flag still flips but the layout is left as
                // it is.
                if (videoSize != null) {
                    videoPlayerFragment.applyVideoSize(videoSize);
                    return;
                }
                return;
            case 1:
                int i2 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                Bundle bundle = new Bundle();
                bundle.putString("favourite_ad", "Clicked_on_the_favourite_button.");
                FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
                // When the static analytics field is null the event is simply not logged, and the
                // coroutine launch below still happens.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("add_favourite", bundle);
                }
                LifecycleCoroutineScope lifecycleScope = q6.C_2.f(videoPlayerFragment.getViewLifecycleOwner());
                CoroutineDispatcher dispatcher = q6.K_2.a;
                // The coroutine runs in the lifecycle scope taken from getViewLifecycleOwner(), so it is cancelled
                // with that lifecycle rather than tied to this click.
                J3.a_2.E(lifecycleScope, Dispatchers.getMain(), new RemoveFavouriteAction(videoPlayerFragment), 2);
                return;
            case 2:
                int i3 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                Bundle bundle2 = new Bundle();
                bundle2.putString("share_button", "Clicked_on_the_white_button");
                FirebaseAnalytics firebaseAnalytics2 = com.bumptech.glide.c_2.b;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("button_share", bundle2);
                }
                // requireActivity() throws IllegalStateException once the fragment is detached, so
                // this branch assumes the player screen is still attached.
                FragmentActivity fragmentActivity = videoPlayerFragment.requireActivity();
                VideoEntity videoEntity = videoPlayerFragment.getVideoEntity();
                // With no VideoEntity, str stays null and String.valueOf(Object) turns it into the
                // four-character text "null", which shareVideo then receives.
                if (videoEntity != null) {
                    str = videoEntity.videoUri;
                } else {
                    str = null;
                }
                CoroutineLauncher.shareVideo(fragmentActivity, String.valueOf(str));
                return;
            case 3:
                int i4 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                Bundle bundle3 = new Bundle();
                bundle3.putString("share_button", "Clicked_on_the_orange_button");
                FirebaseAnalytics firebaseAnalytics3 = com.bumptech.glide.c_2.b;
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics3.logEvent("button_share", bundle3);
                }
                VideoOptionsFragment videoOptionsFragment = new VideoOptionsFragment();
                // The rating entry is hidden, and a PositionedFragment of type 2 holding this
                // player fragment becomes the dialog's ratingListener.
                videoOptionsFragment.ratingVisible = false;
                videoOptionsFragment.ratingListener = new PositionedFragment(2, videoPlayerFragment);
                // A newly created fragment has no tag until it is added, so getTag() hands null to
                // show().
                videoOptionsFragment.show(videoPlayerFragment.requireActivity().getSupportFragmentManager(), videoOptionsFragment.getTag());
                return;
            case 4:
                int i5 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                // Unlike case 5, this branch doesn't finish the player activity, so Back returns
                // to the player.
                videoPlayerFragment.startActivity(new Intent(videoPlayerFragment.requireContext(), InAppActivity.class));
                return;
            case 5:
                int i6 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                // Mode 0 is MODE_PRIVATE. apply() updates the in-memory preferences at once and
                // writes to disk later, so the next activity already reads false.
                SharedPreferences.Editor edit = videoPlayerFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                edit.putBoolean("checkSecondUser", false);
                edit.apply();
                Intent intent = new Intent(videoPlayerFragment.requireContext(), MediaDiscoveryActivity.class);
                intent.putExtra("screenName", "HomeFragment");
                videoPlayerFragment.startActivity(intent);
                // finish() right after startActivity closes the player activity, so Back from the
                // discovery screen does not come back here.
                videoPlayerFragment.requireActivity().finish();
                return;
            case 6:
                int i7 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                ExoPlayer player = videoPlayerFragment.getPlayer();
                // With no player, the tap does nothing.
                if (player != null) {
                    ExoPlayer exoPlayerImpl = player;
                    // rewind by 10 seconds
                    long rewindPosition = J3.a_2.q(exoPlayerImpl.getCurrentPosition() - 10000);
                    // The cast needs getPlayer() to return a BasePlayer subclass; any other
                    // ExoPlayer would throw ClassCastException here.
                    BasePlayer basePlayer = (BasePlayer) player;
                    basePlayer.seekTo(rewindPosition);
                    // Each seek also puts speed back to 1.0, so a rewind cancels any faster or
                    // slower playback set elsewhere.
                    exoPlayerImpl.setPlaybackParameters(new PlaybackParameters(1f));
                    return;
                }
                return;
            default:
                int i8 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", videoPlayerFragment);
                ExoPlayer player2 = videoPlayerFragment.getPlayer();
                // While the duration is unknown, ExoPlayer's getDuration() returns C.TIME_UNSET,
                // and that is the value J3.a_2.r then receives as its second argument.
                if (player2 != null) {
                    ExoPlayer exoPlayerImpl2 = player2;
                    // forward by 10 seconds
                    long forwardPosition = J3.a_2.r(exoPlayerImpl2.getCurrentPosition() + 10000, exoPlayerImpl2.getDuration());
                    // At 25000 ms the raw target is 35000, and getDuration() is passed alongside it to
                    // J3.a_2.r.
                    BasePlayer basePlayer2 = (BasePlayer) player2;
                    basePlayer2.seekTo(forwardPosition);
                    exoPlayerImpl2.setPlaybackParameters(new PlaybackParameters(1f));
                    return;
                }
                return;
        }
    }
}
