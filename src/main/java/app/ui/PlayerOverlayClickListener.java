package app.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentStorageExoPlayerBinding;
import b5.Intrinsics;
import com.ixnodex.videoplayer.hd.R;
import J3.a_2;
import k0.BasePlayer;
import k0.Player;
import q6.C_2;
import q6.Dispatchers;
import t0.ExoPlayer;
import t0.ExoPlayerImpl;

/**
 * Handles several overlay controls for one binding and host. The action values are: 0 resize, 1
 * play/pause, 2 shuffle reload, 3 text expand, 4 unlock, 5 lock, and any other volume.
 */
public final class PlayerOverlayClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentStorageExoPlayerBinding binding;
    public final PlayerFragment host;

    public PlayerOverlayClickListener(FragmentStorageExoPlayerBinding binding, PlayerFragment host, int action) {
        this.action = action;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2;
        switch (this.action) {
            case 0:
                FragmentStorageExoPlayerBinding this_apply = this.binding;
                PlayerFragment this_ = this.host;
                int i3 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_);
                Intrinsics.e("$this_apply", this_apply);
                // Cycle the resize mode: fit -> crop -> fill -> width -> fit
                int resizeMode = 0;
                // Only 0, 1, 3 and 4 take part in the cycle. Any other stored value, including 2,
                // restarts at 0, and mode 2 is never chosen.
                int i4 = this_.lastAction;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 3) {
                            if (i4 == 4) {
                                resizeMode = 3;
                            }
                        } else {
                            resizeMode = 1;
                        }
                    }
                } else {
                    resizeMode = 4;
                }
                // lastAction is stored before the binding check, so the next click moves on from
                // the new mode.
                this_.lastAction = resizeMode;
                FragmentStorageExoPlayerBinding binding = this_.binding;
                if (binding != null) {
                    binding.playerView.setResizeMode(resizeMode);
                    int i5 = this_.lastAction;
                    ImageView imageView = this_apply.btnChangeAspectRatio;
                    if (i5 != 0) {
                        if (i5 == 1) {
                            i = R.drawable.ic_width;
                        } else if (i5 != 3) {
                            if (i5 != 4) {
                                // The mapping above only produces 0, 1, 3 or 4, so this early
                                // return leaves the icon unchanged only for some other value.
                                return;
                            }
                            i = R.drawable.ic_crop;
                        } else {
                            i = R.drawable.ic_fill;
                        }
                    } else {
                        i = R.drawable.ic_fit;
                    }
                    imageView.setImageResource(i);
                    return;
                }
                // Without a view binding this branch always ends in an exception: throw null
                // raises NullPointerException if the call above returns.
                Intrinsics.x("viewBinding");
                throw null;
            case 1:
                PlayerFragment this_2 = this.host;
                FragmentStorageExoPlayerBinding this_apply2 = this.binding;
                int i6 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_2);
                Intrinsics.e("$this_apply", this_apply2);
                ExoPlayer player = this_2.player;
                if (player != null) {
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player;
                    // When D() reports 4, playback is restarted from position 0 with the pause
                    // icon. In every other state play/pause is toggled.
                    if (exoPlayerImpl.D() == 4) {
                        ((BasePlayer) player).h(5, 0L);
                        exoPlayerImpl.S(true);
                        i2 = R.drawable.pause;
                    } else {
                        FragmentStorageExoPlayerBinding binding2 = this_2.binding;
                        if (binding2 != null) {
                            // Here the player is read back through playerView, not this_2.player.
                            // Each read needs the binding, so a missing binding throws rather than
                            // returning.
                            Player player2 = binding2.playerView.getPlayer();
                            Intrinsics.b(player2);
                            FragmentStorageExoPlayerBinding binding3 = this_2.binding;
                            if (binding3 != null) {
                                Player player3 = binding3.playerView.getPlayer();
                                Intrinsics.b(player3);
                                // f() is read once to compute the inverted value. It is read again
                                // after S() so the icon follows the resulting state.
                                boolean f = !((BasePlayer) player3).f();
                                ((ExoPlayerImpl) player2).S(f);
                                FragmentStorageExoPlayerBinding binding4 = this_2.binding;
                                if (binding4 != null) {
                                    Player player4 = binding4.playerView.getPlayer();
                                    Intrinsics.b(player4);
                                    i2 = ((BasePlayer) player4).f() ? R.drawable.pause : R.drawable.play;
                                } else {
                                    Intrinsics.x("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.x("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.x("viewBinding");
                            throw null;
                        }
                    }
                    this_apply2.btnPlayPause.setImageResource(i2);
                    return;
                }
                return;
            case 2:
                PlayerFragment this_3 = this.host;
                FragmentStorageExoPlayerBinding this_apply3 = this.binding;
                int i8 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_3);
                Intrinsics.e("$this_apply", this_apply3);
                // Before isReady() is true the click is ignored and the button stays enabled.
                if (this_3.isReady()) {
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding = this_3.binding;
                    if (fragmentStorageExoPlayerBinding != null) {
                        // The button is disabled here, and EnableButtonRunnable is posted on
                        // uiHandler 2000 ms later. The post happens even when no fragment name
                        // below matches.
                        this_apply3.btnVideoShuffle.setEnabled(false);
                        String str = this_3.fragmentName;
                        // fragmentName is matched against simple class names. Each branch then
                        // requires g0 to be that exact type; otherwise the cast yields null and
                        // nothing is launched.
                        if (Intrinsics.a(str, AllVideosFragment.class.getSimpleName())) {
                            // isShuffleEnabled() picks which coroutine runs. Only the
                            // AllVideosFragment branches also clear "checkSecondUser" before
                            // launching.
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment = this_3.g0;
                                if (!(fragment instanceof AllVideosFragment)) {
                                    fragment = null;
                                }
                                AllVideosFragment allVideosFragment = (AllVideosFragment) fragment;
                                if (allVideosFragment != null) {
                                    SharedPreferences.Editor editor = allVideosFragment.U().getSharedPreferences("appPreference", 0).edit();
                                    editor.putBoolean("checkSecondUser", false);
                                    editor.apply();
                                    a_2.E(C_2.f(allVideosFragment.t()), Dispatchers.b, new ScanMediaCoroutine(allVideosFragment, null), 2);
                                }
                            } else {
                                Fragment fragment2 = this_3.g0;
                                if (!(fragment2 instanceof AllVideosFragment)) {
                                    fragment2 = null;
                                }
                                AllVideosFragment allVideosFragment2 = (AllVideosFragment) fragment2;
                                if (allVideosFragment2 != null) {
                                    SharedPreferences.Editor editor2 = allVideosFragment2.U().getSharedPreferences("appPreference", 0).edit();
                                    editor2.putBoolean("checkSecondUser", false);
                                    editor2.apply();
                                    a_2.E(C_2.f(allVideosFragment2.t()), Dispatchers.b, new ReloadVideosCoroutine(allVideosFragment2, null), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, DownloadVideosFragment.class.getSimpleName())) {
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment3 = this_3.g0;
                                if (!(fragment3 instanceof DownloadVideosFragment)) {
                                    fragment3 = null;
                                }
                                DownloadVideosFragment downloadVideosFragment = (DownloadVideosFragment) fragment3;
                                if (downloadVideosFragment != null) {
                                    a_2.E(C_2.f(downloadVideosFragment.t()), Dispatchers.b, new LoadAndShowCoroutine2(downloadVideosFragment, null), 2);
                                }
                            } else {
                                Fragment fragment4 = this_3.g0;
                                if (!(fragment4 instanceof DownloadVideosFragment)) {
                                    fragment4 = null;
                                }
                                DownloadVideosFragment downloadVideosFragment2 = (DownloadVideosFragment) fragment4;
                                if (downloadVideosFragment2 != null) {
                                    a_2.E(C_2.f(downloadVideosFragment2.t()), Dispatchers.b, new LoadVideosCoroutine4(downloadVideosFragment2, null), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, NewFolderVideosFragment.class.getSimpleName())) {
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment5 = this_3.g0;
                                if (!(fragment5 instanceof NewFolderVideosFragment)) {
                                    fragment5 = null;
                                }
                                NewFolderVideosFragment newFolderVideosFragment = (NewFolderVideosFragment) fragment5;
                                if (newFolderVideosFragment != null) {
                                    a_2.E(C_2.f(newFolderVideosFragment.t()), Dispatchers.b, new DatabaseLoadCoroutine(newFolderVideosFragment, null), 2);
                                }
                            } else {
                                Fragment fragment6 = this_3.g0;
                                if (!(fragment6 instanceof NewFolderVideosFragment)) {
                                    fragment6 = null;
                                }
                                NewFolderVideosFragment newFolderVideosFragment2 = (NewFolderVideosFragment) fragment6;
                                if (newFolderVideosFragment2 != null) {
                                    a_2.E(C_2.f(newFolderVideosFragment2.t()), Dispatchers.b, new LoadFavoritesAction(newFolderVideosFragment2, null), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, WhatsAppBusinessFragment.class.getSimpleName())) {
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment7 = this_3.g0;
                                if (!(fragment7 instanceof WhatsAppBusinessFragment)) {
                                    fragment7 = null;
                                }
                                WhatsAppBusinessFragment whatsAppBusinessFragment = (WhatsAppBusinessFragment) fragment7;
                                if (whatsAppBusinessFragment != null) {
                                    a_2.E(C_2.f(whatsAppBusinessFragment.t()), Dispatchers.b, new ReloadAllVideosCoroutine(whatsAppBusinessFragment, null), 2);
                                }
                            } else {
                                Fragment fragment8 = this_3.g0;
                                if (!(fragment8 instanceof WhatsAppBusinessFragment)) {
                                    fragment8 = null;
                                }
                                WhatsAppBusinessFragment whatsAppBusinessFragment2 = (WhatsAppBusinessFragment) fragment8;
                                if (whatsAppBusinessFragment2 != null) {
                                    a_2.E(C_2.f(whatsAppBusinessFragment2.t()), Dispatchers.b, new VideoListLoader(whatsAppBusinessFragment2, null), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, WhatsAppFragment.class.getSimpleName())) {
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment9 = this_3.g0;
                                if (!(fragment9 instanceof WhatsAppFragment)) {
                                    fragment9 = null;
                                }
                                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) fragment9;
                                if (whatsAppFragment != null) {
                                    a_2.E(C_2.f(whatsAppFragment.t()), Dispatchers.b, new LoadVideosAction(whatsAppFragment, null), 2);
                                }
                            } else {
                                Fragment fragment10 = this_3.g0;
                                if (!(fragment10 instanceof WhatsAppFragment)) {
                                    fragment10 = null;
                                }
                                WhatsAppFragment whatsAppFragment2 = (WhatsAppFragment) fragment10;
                                if (whatsAppFragment2 != null) {
                                    a_2.E(C_2.f(whatsAppFragment2.t()), Dispatchers.b, new QueryMediaCoroutine(whatsAppFragment2, null), 2);
                                }
                            }
                        }
                        this_3.uiHandler.postDelayed(new EnableButtonRunnable(this_apply3, 0), 2000L);
                        return;
                    }
                    Intrinsics.x("viewBinding");
                    throw null;
                }
                // The binding check above only runs when isReady() is true.
                return;
            case 3:
                FragmentStorageExoPlayerBinding this_apply4 = this.binding;
                PlayerFragment this_ignore = this.host;
                int i13 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_ignore);
                Intrinsics.e("$this_apply", this_apply4);
                // isInitialized is used here as a text toggle. true collapses path and title to
                // one line ending in an ellipsis. false shows them in full. The flag is flipped
                // afterwards.
                if (this_ignore.isInitialized) {
                    TextView textView = this_apply4.txtPath;
                    TextView view2 = this_apply4.txtTitle;
                    textView.setMaxLines(1);
                    view2.setMaxLines(1);
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    view2.setEllipsize(truncateAt);
                    textView.setEllipsize(truncateAt);
                } else {
                    TextView textView2 = this_apply4.txtPath;
                    TextView view3 = this_apply4.txtTitle;
                    // Integer.MAX_VALUE lines with no ellipsis lets the full text show however
                    // long it is.
                    textView2.setMaxLines(Integer.MAX_VALUE);
                    view3.setMaxLines(Integer.MAX_VALUE);
                    textView2.setEllipsize(null);
                    view3.setEllipsize(null);
                }
                this_ignore.isInitialized = !this_ignore.isInitialized;
                return;
            case 4:
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = this.binding;
                int i14 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$this_apply", fragmentStorageExoPlayerBinding2);
                PlayerFragment playerFragment = this.host;
                Intrinsics.e("this$0", playerFragment);
                // Unlock: 8 is View.GONE and 0 is View.VISIBLE. The unlock button is hidden while
                // the controls, toolbar and both overlays are shown again.
                fragmentStorageExoPlayerBinding2.btnScreenUnLock.setVisibility(8);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = playerFragment.binding;
                if (fragmentStorageExoPlayerBinding3 != null) {
                    fragmentStorageExoPlayerBinding3.controlLayout.setVisibility(0);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = playerFragment.binding;
                    if (fragmentStorageExoPlayerBinding4 != null) {
                        fragmentStorageExoPlayerBinding4.toolbar.setVisibility(0);
                        Handler handler = playerFragment.seekHandler;
                        DelayedHideRunnable delayedHideRunnable = playerFragment.layoutRunnable;
                        // Removing first leaves exactly one pending layoutRunnable, so the
                        // controls hide 3000 ms after the latest unlock rather than an earlier
                        // one.
                        handler.removeCallbacks(delayedHideRunnable);
                        handler.postDelayed(delayedHideRunnable, 3000L);
                        fragmentStorageExoPlayerBinding2.brightnessOverlay.setVisibility(0);
                        fragmentStorageExoPlayerBinding2.volumeOverlay.setVisibility(0);
                        fragmentStorageExoPlayerBinding2.rootLayout.setClickable(true);
                        return;
                    }
                    Intrinsics.x("viewBinding");
                    throw null;
                }
                Intrinsics.x("viewBinding");
                throw null;
            case 5:
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding5 = this.binding;
                int i15 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$this_apply", fragmentStorageExoPlayerBinding5);
                PlayerFragment playerFragment2 = this.host;
                Intrinsics.e("this$0", playerFragment2);
                // Lock: only the unlock button stays visible. The pending layoutRunnable is
                // cancelled so it cannot act on the hidden controls.
                fragmentStorageExoPlayerBinding5.btnScreenUnLock.setVisibility(0);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding6 = playerFragment2.binding;
                if (fragmentStorageExoPlayerBinding6 != null) {
                    fragmentStorageExoPlayerBinding6.controlLayout.setVisibility(8);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding7 = playerFragment2.binding;
                    if (fragmentStorageExoPlayerBinding7 != null) {
                        fragmentStorageExoPlayerBinding7.toolbar.setVisibility(8);
                        playerFragment2.seekHandler.removeCallbacks(playerFragment2.layoutRunnable);
                        fragmentStorageExoPlayerBinding5.brightnessOverlay.setVisibility(8);
                        fragmentStorageExoPlayerBinding5.volumeOverlay.setVisibility(8);
                        fragmentStorageExoPlayerBinding5.rootLayout.setClickable(false);
                        return;
                    }
                    Intrinsics.x("viewBinding");
                    throw null;
                }
                Intrinsics.x("viewBinding");
                throw null;
            default:
                PlayerFragment this_4 = this.host;
                FragmentStorageExoPlayerBinding this_apply5 = this.binding;
                int i18 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_4);
                Intrinsics.e("$this_apply", this_apply5);
                ExoPlayer player5 = this_4.player;
                if (player5 != null) {
                    ExoPlayerImpl exoPlayerImpl2 = (ExoPlayerImpl) player5;
                    // Volume flips between exactly 0 and 1. Y == 0 gives X(1.0f), and any other
                    // level gives X(0.0f), so 0.5 becomes 0. The icon is chosen from Y read after
                    // the change.
                    exoPlayerImpl2.e0();
                    float f2 = exoPlayerImpl2.Y;
                    exoPlayerImpl2.X(f2 == 0.0f ? 1.0f : 0.0f);
                    exoPlayerImpl2.e0();
                    this_apply5.btnVolume.setImageResource(exoPlayerImpl2.Y == 0.0f ? R.drawable.ic_mute : R.drawable.ic_unmute);
                    return;
                }
                return;
        }
    }

    /**
     * This overload takes host before binding. Both constructors set the same three fields.
     */
    public PlayerOverlayClickListener(PlayerFragment host, FragmentStorageExoPlayerBinding binding, int action) {
        this.action = action;
        this.host = host;
        this.binding = binding;
    }
}
