/*
 * Handles the toolbar and control buttons of a PlayerFragment, with the action code fixed at
 * construction choosing what a click does. The branches flip the shared rotation-lock flag and
 * re-apply the video size, toggle the current item's favourite state and persist it through a
 * coroutine, share the video, open an options dialog, open InAppActivity, restart into
 * MediaDiscoveryActivity, or seek 10 seconds back or forward. Favourite, share and options clicks
 * first log a Firebase Analytics event, but only when the shared analytics instance is set. Seek
 * branches do nothing when getPlayer() returns null.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.linkutils.AppConstants;
import app.model.VideoEntity;
import b5.Intrinsics;
import com.bumptech.glide.c_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.model.VideoItem;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;
import J3.a_2;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;
import q6.C_2;
import kotlinx.coroutines.Dispatchers;
import androidx.media3.exoplayer.ExoPlayer;
import app.util.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PlayerActionClickListener implements View.OnClickListener {
    /**
     * 0 rotation lock, 1 favourite, 2 share, 3 options dialog, 4 InAppActivity, 5
     * MediaDiscoveryActivity, 6 seek back; every other value seeks forward.
     */
    public final int action;
    public final PlayerFragment host;

    public PlayerActionClickListener(PlayerFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerFragment this_ = this.host;
                int i = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_);
                // rotationUnlocked is a static flag, so the change is seen everywhere it is read.
                // OrientationClickListener switches back to sensor rotation only while this flag
                // is false.
                AppConstants.rotationUnlocked = !AppConstants.rotationUnlocked;
                // onVideoSizeChanged is run again with the last known size, so it is evaluated
                // under the new flag value; when no size is known yet, only the flag changes.
                VideoSize videoSize = this_.getVideoSize();
                if (videoSize != null) {
                    this_.onVideoSizeChanged(videoSize);
                    return;
                }
                return;
            case 1:
                PlayerFragment this_2 = this.host;
                int i2 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_2);
                Bundle bundle = new Bundle();
                bundle.putString("favourite_ad", "Clicked_on_the_favourite_button.");
                // The event is logged only when this shared FirebaseAnalytics field is set; the
                // click goes on either way.
                FirebaseAnalytics firebaseAnalytics = c_2.b;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("add_favourite", bundle);
                }
                VideoItem videoItem = this_2.getVideoItem();
                // With no current item the click ends here, after the analytics event has already
                // been logged.
                if (videoItem == null) {
                    return;
                }
                if (videoItem != null) {
                    // The flag is flipped on the in-memory item before the entity is built, so the
                    // entity carries the new value: an item that was a favourite yields an entity
                    // with isFavorite false.
                    videoItem.setFavorite(!videoItem.isFavorite());
                }
                String s = videoItem.getVideoTitle();
                String video_uri = videoItem.getVideoURI();
                String lastModifiedDate = videoItem.getVideoDate();
                String videoResolution = videoItem.getVideoResolution();
                String videoSize2 = videoItem.getVideoSize();
                long millis = videoItem.getDuration();
                boolean isFavorite = videoItem.isFavorite();
                VideoEntity entity = new VideoEntity(s, video_uri, lastModifiedDate, videoResolution, videoSize2, isFavorite, millis, null, 257);
                LifecycleCoroutineScope scope = C_2.f(this_2.getViewLifecycleOwner());
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // FavoriteToggleCoroutine receives the fragment, the already-toggled item and the
                // entity, and is passed to a_2.E together with the view lifecycle scope and the
                // Main dispatcher.
                a_2.E(scope, Dispatchers.getMain(), new FavoriteToggleCoroutine(this_2, videoItem, entity, null), 2);
                return;
            case 2:
                PlayerFragment this_3 = this.host;
                int i3 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_3);
                Bundle bundle2 = new Bundle();
                bundle2.putString("share_button", "Clicked_on_the_white_button");
                FirebaseAnalytics firebaseAnalytics2 = c_2.b;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("button_share", bundle2);
                }
                FragmentActivity context = this_3.requireActivity();
                VideoItem videoItem2 = this_3.getVideoItem();
                // With no current item, String.valueOf turns the null URI into the text "null",
                // and that text is what gets shared.
                CoroutineLauncher.shareVideo(context, String.valueOf(videoItem2 != null ? videoItem2.getVideoURI() : null));
                return;
            case 3:
                PlayerFragment this_4 = this.host;
                int i4 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_4);
                Bundle bundle3 = new Bundle();
                bundle3.putString("share_button", "Clicked_on_the_orange_button");
                FirebaseAnalytics firebaseAnalytics3 = c_2.b;
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics3.logEvent("button_share", bundle3);
                }
                VideoOptionsFragment videoOptionsFragment = new VideoOptionsFragment();
                // The options dialog is shown with its rating hidden and with a PositionedFragment
                // wrapping this fragment as its rating listener.
                videoOptionsFragment.ratingVisible = false;
                videoOptionsFragment.ratingListener = new PositionedFragment(0, this_4);
                videoOptionsFragment.show(this_4.requireActivity().getSupportFragmentManager(), videoOptionsFragment.getTag());
                return;
            case 4:
                PlayerFragment this_5 = this.host;
                int i5 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_5);
                this_5.startActivity(new Intent(this_5.requireContext(), InAppActivity.class));
                return;
            case 5:
                PlayerFragment this_6 = this.host;
                int i6 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_6);
                // The preferences file "appPreference" is opened in mode 0 (MODE_PRIVATE). apply()
                // queues the disk write without blocking, and the in-memory value is already false
                // when the next activity reads it.
                SharedPreferences.Editor editor = this_6.requireContext().getSharedPreferences("appPreference", 0).edit();
                editor.putBoolean("checkSecondUser", false);
                editor.apply();
                Intent intent2 = new Intent(this_6.requireContext(), MediaDiscoveryActivity.class);
                intent2.putExtra("screenName", "HomeFragment");
                this_6.startActivity(intent2);
                // The current activity is finished after the start request, so back navigation
                // does not return to this player.
                this_6.requireActivity().finish();
                return;
            case 6:
                PlayerFragment this_7 = this.host;
                int i7 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_7);
                ExoPlayer player2 = this_7.getPlayer();
                if (player2 != null) {
                    ExoPlayer exoPlayerImpl = player2;
                    // Seek back by 10 seconds
                    long currentPosition = exoPlayerImpl.getCurrentPosition();
                    // 10000 ms is taken off the current position before it goes through a_2.q;
                    // from 25000, the value handed over is 15000.
                    long newPosition = a_2.q(currentPosition - 10000);
                    ((BasePlayer) player2).seekTo(newPosition);
                    // After the seek, playback speed is reset to normal 1x.
                    exoPlayerImpl.setPlaybackParameters(new PlaybackParameters(1f));
                    return;
                }
                return;
            default:
                PlayerFragment this_8 = this.host;
                int i8 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_8);
                ExoPlayer player3 = this_8.getPlayer();
                if (player3 != null) {
                    ExoPlayer exoPlayerImpl2 = player3;
                    // Seek forward by 10 seconds, capped at the duration
                    long currentPosition2 = exoPlayerImpl2.getCurrentPosition();
                    // From 25000, the value 35000 is passed to a_2.r together with the player's
                    // duration.
                    long newPosition2 = a_2.r(currentPosition2 + 10000, exoPlayerImpl2.getDuration());
                    ((BasePlayer) player3).seekTo(newPosition2);
                    exoPlayerImpl2.setPlaybackParameters(new PlaybackParameters(1f));
                    return;
                }
                return;
        }
    }
}
