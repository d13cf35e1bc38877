/*
 * Click listener that puts a video player screen back into portrait and then, unless rotation is
 * locked, hands orientation back to the sensor. The action code picks one of four branches, and
 * all four run the same steps. The only difference is that actions 0 and 1 read
 * PlayerFragment.DEFAULT_FLAG, while 2 and the rest read VideoPlayerFragment.DEFAULT_FLAG. Each
 * branch checks that the activity is alive and requests portrait. It then shows or hides the pause
 * button to match whether the bound player is playing, and finally reads the shared
 * AppConstants.rotationUnlocked flag, which PlayerActionClickListener toggles.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.binding.FragmentStorageExoPlayerBinding;
import androidx.media3.common.Player;

import app.linkutils.AppConstants;
import app.linkutils.AppUtils;
import b5.Intrinsics;

public final class OrientationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to default. Since the branches do the same work, the value only changes which DEFAULT_FLAG
     * constant is read.
     */
    public final int action;
    public final Activity activity;
    /**
     * Binding whose playerView and btnPauseVideo are touched on each click; the player is taken
     * from playerView, not from a fragment.
     */
    public final FragmentStorageExoPlayerBinding binding;

    public OrientationClickListener(Activity activity, FragmentStorageExoPlayerBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FragmentStorageExoPlayerBinding this_apply = this.binding;
                Activity activity2 = this.activity;
                int i = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$this_apply", this_apply);
                // The body runs only while the activity is alive.
                if (AppUtils.isActivityAlive(activity2) && activity2 != null) {
                    // 1 is SCREEN_ORIENTATION_PORTRAIT. Portrait is requested first, and only when
                    // rotationUnlocked is false is it switched to 4, SCREEN_ORIENTATION_SENSOR.
                    activity2.setRequestedOrientation(1);
                    // The player is read from playerView at click time, so the button reflects its
                    // playing state at exactly this moment.
                    Player player = this_apply.playerView.getPlayer();
                    Intrinsics.b(player);
                    if (player.isPlaying()) {
                        // The pause button is hidden (8, GONE) while playing and shown (0,
                        // VISIBLE) otherwise.
                        this_apply.btnPauseVideo.setVisibility(8);
                    } else {
                        this_apply.btnPauseVideo.setVisibility(0);
                    }
                    // With rotationUnlocked true, the activity stays on the portrait request made
                    // above; with it false, orientation is handed back to the sensor.
                    if (!AppConstants.rotationUnlocked) {
                        activity2.setRequestedOrientation(4);
                        return;
                    }
                    return;
                }
                return;
            // Same steps as action 0, with the same PlayerFragment constant read first.
            case 1:
                FragmentStorageExoPlayerBinding this_apply2 = this.binding;
                Activity activity3 = this.activity;
                int i2 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$this_apply", this_apply2);
                if (AppUtils.isActivityAlive(activity3) && activity3 != null) {
                    activity3.setRequestedOrientation(1);
                    Player player2 = this_apply2.playerView.getPlayer();
                    Intrinsics.b(player2);
                    if (player2.isPlaying()) {
                        this_apply2.btnPauseVideo.setVisibility(8);
                    } else {
                        this_apply2.btnPauseVideo.setVisibility(0);
                    }
                    if (!AppConstants.rotationUnlocked) {
                        activity3.setRequestedOrientation(4);
                        return;
                    }
                    return;
                }
                return;
            // Same steps as action 0; only the constant read first comes from VideoPlayerFragment.
            case 2:
                FragmentStorageExoPlayerBinding this_apply3 = this.binding;
                Activity activity4 = this.activity;
                int i3 = VideoPlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$this_apply", this_apply3);
                if (AppUtils.isActivityAlive(activity4) && activity4 != null) {
                    activity4.setRequestedOrientation(1);
                    Player player3 = this_apply3.playerView.getPlayer();
                    Intrinsics.b(player3);
                    if (player3.isPlaying()) {
                        this_apply3.btnPauseVideo.setVisibility(8);
                    } else {
                        this_apply3.btnPauseVideo.setVisibility(0);
                    }
                    if (!AppConstants.rotationUnlocked) {
                        activity4.setRequestedOrientation(4);
                        return;
                    }
                    return;
                }
                return;
            // Any action other than 0, 1 or 2 lands here and repeats the action 2 steps.
            default:
                FragmentStorageExoPlayerBinding this_apply4 = this.binding;
                Activity activity5 = this.activity;
                int i4 = VideoPlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$this_apply", this_apply4);
                if (AppUtils.isActivityAlive(activity5) && activity5 != null) {
                    activity5.setRequestedOrientation(1);
                    Player player4 = this_apply4.playerView.getPlayer();
                    Intrinsics.b(player4);
                    if (player4.isPlaying()) {
                        this_apply4.btnPauseVideo.setVisibility(8);
                    } else {
                        this_apply4.btnPauseVideo.setVisibility(0);
                    }
                    if (!AppConstants.rotationUnlocked) {
                        activity5.setRequestedOrientation(4);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
