/*
 * Handles clicks on a PlayerFragment's overlay, with the action code choosing resize-mode cycling,
 * play/pause, reloading the parent list, collapsing or expanding the title texts, unlocking or
 * locking the screen, or muting. The views being updated mostly come from binding, given at
 * construction. Several branches instead read the fragment's current viewBinding for playerView,
 * controlLayout and toolbar, and a null viewBinding there ends the click in a throw. State that
 * lasts between clicks lives on the fragment (lastAction, isInitialized, layoutRunnable,
 * uiHandler), so every listener built for the same fragment shares it. Player branches do nothing
 * when getPlayer() returns null.
 */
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
import androidx.media3.common.Player;
import q6.C_2;
import q6.K_2;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.Continuation;

public final class PlayerOverlayClickListener implements View.OnClickListener {
    /**
     * 0 resize mode, 1 play/pause, 2 reload list, 3 collapse or expand texts, 4 unlock, 5 lock;
     * every other value toggles mute.
     */
    public final int action;
    /**
     * Binding whose views this listener updates directly; it is kept separately from the
     * fragment's viewBinding, which some branches read instead.
     */
    public final FragmentStorageExoPlayerBinding binding;
    /**
     * Fragment whose player, viewBinding and per-click state (lastAction, isInitialized,
     * layoutRunnable and its handlers) the branches read or change.
     */
    public final PlayerFragment host;

    /**
     * Builds a listener for one action; the binding-first and host-first constructors differ only
     * in parameter order.
     */
    public PlayerOverlayClickListener(FragmentStorageExoPlayerBinding binding, PlayerFragment host, int action) {
        this.action = action;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Drawable ids chosen by the resize and play/pause branches before setImageResource.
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
                // lastAction holds the resize mode last applied. Traced: 0 becomes 4, 4 becomes 3,
                // 3 becomes 1, and 1 or any other value, such as 2, becomes 0. These are the
                // player view's modes 0 FIT, 1 FIXED_WIDTH, 3 FILL and 4 ZOOM; FIXED_HEIGHT (2) is
                // never chosen.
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
                // Stored before applying, so the next click continues the cycle from this mode;
                // the icon below is chosen from this same value.
                this_.lastAction = resizeMode;
                FragmentStorageExoPlayerBinding binding = this_.viewBinding;
                if (binding != null) {
                    // The mode goes to the playerView of the fragment's viewBinding, while the
                    // icon is set on the button of this listener's binding.
                    binding.playerView.setResizeMode(resizeMode);
                    int i5 = this_.lastAction;
                    ImageView imageView = this_apply.btnChangeAspectRatio;
                    // Icons follow the new mode: 0 ic_fit, 1 ic_width, 3 ic_fill, 4 ic_crop. For
                    // example, coming from mode 3 the mode becomes 1 and the icon ic_width. Any
                    // other value returns with the mode applied and the icon left as it was.
                    if (i5 != 0) {
                        if (i5 == 1) {
                            i = R.drawable.ic_width;
                        } else if (i5 != 3) {
                            if (i5 != 4) {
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
                // A null viewBinding ends the click in a throw after lastAction has already
                // advanced.
                Intrinsics.x("viewBinding");
                throw null;
            case 1:
                PlayerFragment this_2 = this.host;
                FragmentStorageExoPlayerBinding this_apply2 = this.binding;
                int i6 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_2);
                Intrinsics.e("$this_apply", this_apply2);
                // Only a non-null fragment player lets the click proceed; the toggling itself goes
                // through the player attached to playerView.
                ExoPlayer player = this_2.getPlayer();
                if (player != null) {
                    ExoPlayer exoPlayerImpl = player;
                    // When getPlaybackState() reports 4, playback is restarted from position 0 with
                    // the pause icon. In every other state play/pause is toggled.
                    if (exoPlayerImpl.getPlaybackState() == Player.STATE_ENDED) {
                        // From the ended state, playback is rewound and set to start, and the
                        // pause icon is chosen without reading the state back.
                        player.seekTo(0L);
                        exoPlayerImpl.setPlayWhenReady(true);
                        i2 = R.drawable.pause;
                    } else {
                        // Each step re-reads the fragment's viewBinding rather than keeping a
                        // local copy. A null at any of the three reads ends the click in a throw,
                        // and the third read comes after playWhenReady has already changed.
                        FragmentStorageExoPlayerBinding binding2 = this_2.viewBinding;
                        if (binding2 != null) {
                            Player player2 = binding2.playerView.getPlayer();
                            Intrinsics.b(player2);
                            FragmentStorageExoPlayerBinding binding3 = this_2.viewBinding;
                            if (binding3 != null) {
                                Player player3 = binding3.playerView.getPlayer();
                                Intrinsics.b(player3);
                                // getPlayWhenReady() is read once to compute the inverted value. It is
                                // read again after setPlayWhenReady() so the icon follows the
                                // resulting state.
                                boolean playWhenReady = !player3.getPlayWhenReady();
                                player2.setPlayWhenReady(playWhenReady);
                                FragmentStorageExoPlayerBinding binding4 = this_2.viewBinding;
                                if (binding4 != null) {
                                    Player player4 = binding4.playerView.getPlayer();
                                    Intrinsics.b(player4);
                                    // Example: with playWhenReady true, it is set to false, read
                                    // back as false, and the play icon is shown.
                                    i2 = player4.getPlayWhenReady() ? R.drawable.pause : R.drawable.play;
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
                    // The icon goes on this listener's binding, whichever path chose it.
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
                // When isPlayerReady() is false the click does nothing at all: the shuffle button
                // stays enabled and no runnable is posted.
                if (this_3.isPlayerReady()) {
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding = this_3.viewBinding;
                    if (fragmentStorageExoPlayerBinding != null) {
                        // The shuffle button is disabled before any reload starts and stays
                        // disabled at least until the runnable posted at the end of this branch
                        // runs 2000 ms later; nothing in this branch re-enables it sooner.
                        this_apply3.btnVideoShuffle.setEnabled(false);
                        // The fragment name is compared with each candidate's getSimpleName() in
                        // turn, and only the first match runs.
                        String str = this_3.getFragmentName();
                        // fragmentName is matched against simple class names. Each branch then
                        // requires the parent fragment to be that exact type; otherwise the cast
                        // yields null and nothing is launched.
                        if (Intrinsics.a(str, AllVideosFragment.class.getSimpleName())) {
                            // isShuffleEnabled() picks between two loaders: scanMediaCoroutine
                            // when true, reloadVideosCoroutine when false.
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment = this_3.getParentFragment();
                                if (!(fragment instanceof AllVideosFragment)) {
                                    fragment = null;
                                }
                                AllVideosFragment allVideosFragment = (AllVideosFragment) fragment;
                                if (allVideosFragment != null) {
                                    SharedPreferences.Editor editor = allVideosFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                                    editor.putBoolean("checkSecondUser", false);
                                    editor.apply();
                                    // The parent's view lifecycle scope, not this fragment's, is
                                    // passed to a_2.E along with K_2.b and the loader. Each lambda
                                    // ignores its scope argument and forwards only the
                                    // continuation.
                                    a_2.E(C_2.f(allVideosFragment.getViewLifecycleOwner()), K_2.b, (scope, c) -> ScanMediaCoroutineKt.scanMediaCoroutine(allVideosFragment, (Continuation) c), 2);
                                }
                            } else {
                                Fragment fragment2 = this_3.getParentFragment();
                                if (!(fragment2 instanceof AllVideosFragment)) {
                                    fragment2 = null;
                                }
                                AllVideosFragment allVideosFragment2 = (AllVideosFragment) fragment2;
                                if (allVideosFragment2 != null) {
                                    // The non-shuffle path clears the same checkSecondUser flag
                                    // before reloading, so both AllVideosFragment paths leave it
                                    // false.
                                    SharedPreferences.Editor editor2 = allVideosFragment2.requireContext().getSharedPreferences("appPreference", 0).edit();
                                    editor2.putBoolean("checkSecondUser", false);
                                    editor2.apply();
                                    a_2.E(C_2.f(allVideosFragment2.getViewLifecycleOwner()), K_2.b, (scope, c) -> ReloadVideosCoroutineKt.reloadVideosCoroutine(allVideosFragment2, (Continuation) c), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, DownloadVideosFragment.class.getSimpleName())) {
                            // Download list: LoadAndShowVideosCoroutine when shuffle is on,
                            // LoadVideosCoroutine4 otherwise; no preference is written for this
                            // list.
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment3 = this_3.getParentFragment();
                                if (!(fragment3 instanceof DownloadVideosFragment)) {
                                    fragment3 = null;
                                }
                                DownloadVideosFragment downloadVideosFragment = (DownloadVideosFragment) fragment3;
                                if (downloadVideosFragment != null) {
                                    a_2.E(C_2.f(downloadVideosFragment.getViewLifecycleOwner()), K_2.b, new LoadAndShowVideosCoroutine(downloadVideosFragment, null), 2);
                                }
                            } else {
                                Fragment fragment4 = this_3.getParentFragment();
                                if (!(fragment4 instanceof DownloadVideosFragment)) {
                                    fragment4 = null;
                                }
                                DownloadVideosFragment downloadVideosFragment2 = (DownloadVideosFragment) fragment4;
                                if (downloadVideosFragment2 != null) {
                                    a_2.E(C_2.f(downloadVideosFragment2.getViewLifecycleOwner()), K_2.b, (scope, c) -> new LoadVideosCoroutine4(downloadVideosFragment2).invoke((Continuation) c), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, NewFolderVideosFragment.class.getSimpleName())) {
                            // Folder list: RefreshVideoListCoroutine when shuffle is on,
                            // loadFavoritesAction otherwise.
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment5 = this_3.getParentFragment();
                                if (!(fragment5 instanceof NewFolderVideosFragment)) {
                                    fragment5 = null;
                                }
                                NewFolderVideosFragment newFolderVideosFragment = (NewFolderVideosFragment) fragment5;
                                if (newFolderVideosFragment != null) {
                                    a_2.E(C_2.f(newFolderVideosFragment.getViewLifecycleOwner()), K_2.b, (scope, c) -> new RefreshVideoListCoroutine(newFolderVideosFragment).invoke((Continuation) c), 2);
                                }
                            } else {
                                Fragment fragment6 = this_3.getParentFragment();
                                if (!(fragment6 instanceof NewFolderVideosFragment)) {
                                    fragment6 = null;
                                }
                                NewFolderVideosFragment newFolderVideosFragment2 = (NewFolderVideosFragment) fragment6;
                                if (newFolderVideosFragment2 != null) {
                                    a_2.E(C_2.f(newFolderVideosFragment2.getViewLifecycleOwner()), K_2.b, (scope, c) -> LoadFavoritesActionKt.loadFavoritesAction(newFolderVideosFragment2, (Continuation) c), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, WhatsAppBusinessFragment.class.getSimpleName())) {
                            // WhatsApp Business list: reloadAllVideosCoroutine when shuffle is on,
                            // VideoListLoader.load otherwise.
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment7 = this_3.getParentFragment();
                                if (!(fragment7 instanceof WhatsAppBusinessFragment)) {
                                    fragment7 = null;
                                }
                                WhatsAppBusinessFragment whatsAppBusinessFragment = (WhatsAppBusinessFragment) fragment7;
                                if (whatsAppBusinessFragment != null) {
                                    a_2.E(C_2.f(whatsAppBusinessFragment.getViewLifecycleOwner()), K_2.b, (scope, c) -> ReloadAllVideosCoroutineKt.reloadAllVideosCoroutine(whatsAppBusinessFragment, (Continuation) c), 2);
                                }
                            } else {
                                Fragment fragment8 = this_3.getParentFragment();
                                if (!(fragment8 instanceof WhatsAppBusinessFragment)) {
                                    fragment8 = null;
                                }
                                WhatsAppBusinessFragment whatsAppBusinessFragment2 = (WhatsAppBusinessFragment) fragment8;
                                if (whatsAppBusinessFragment2 != null) {
                                    a_2.E(C_2.f(whatsAppBusinessFragment2.getViewLifecycleOwner()), K_2.b, (scope, c) -> new VideoListLoader(whatsAppBusinessFragment2).load((Continuation) c), 2);
                                }
                            }
                        } else if (Intrinsics.a(str, WhatsAppFragment.class.getSimpleName())) {
                            // WhatsApp list: LoadVideosAction when shuffle is on,
                            // queryMediaCoroutine otherwise.
                            if (this_3.isShuffleEnabled()) {
                                Fragment fragment9 = this_3.getParentFragment();
                                if (!(fragment9 instanceof WhatsAppFragment)) {
                                    fragment9 = null;
                                }
                                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) fragment9;
                                if (whatsAppFragment != null) {
                                    a_2.E(C_2.f(whatsAppFragment.getViewLifecycleOwner()), K_2.b, new LoadVideosAction(whatsAppFragment), 2);
                                }
                            } else {
                                Fragment fragment10 = this_3.getParentFragment();
                                if (!(fragment10 instanceof WhatsAppFragment)) {
                                    fragment10 = null;
                                }
                                WhatsAppFragment whatsAppFragment2 = (WhatsAppFragment) fragment10;
                                if (whatsAppFragment2 != null) {
                                    a_2.E(C_2.f(whatsAppFragment2.getViewLifecycleOwner()), K_2.b, (scope, c) -> QueryMediaCoroutineKt.queryMediaCoroutine(whatsAppFragment2, (Continuation) c), 2);
                                }
                            }
                        }
                        // Posted for every fragment name, including one that matches no branch. In
                        // that case no loader runs, but the button is still disabled until this
                        // runnable fires 2000 ms later.
                        this_3.uiHandler.postDelayed(new EnableButtonRunnable(this_apply3, 0), 2000L);
                        return;
                    }
                    Intrinsics.x("viewBinding");
                    throw null;
                }
                return;
            case 3:
                FragmentStorageExoPlayerBinding this_apply4 = this.binding;
                PlayerFragment this_ignore = this.host;
                int i13 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("this$0", this_ignore);
                Intrinsics.e("$this_apply", this_apply4);
                // With isInitialized true, title and path collapse to one line ending in an
                // ellipsis; with it false, both expand to unlimited lines with no ellipsis.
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
                    // Integer.MAX_VALUE lines is in effect no limit, and a null ellipsize turns
                    // truncation off.
                    textView2.setMaxLines(Integer.MAX_VALUE);
                    view3.setMaxLines(Integer.MAX_VALUE);
                    textView2.setEllipsize(null);
                    view3.setEllipsize(null);
                }
                // Flipped after the layout change, so clicks alternate: from true, one click
                // collapses and leaves false, and the next expands and leaves true.
                this_ignore.isInitialized = !this_ignore.isInitialized;
                return;
            case 4:
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = this.binding;
                int i14 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$this_apply", fragmentStorageExoPlayerBinding2);
                PlayerFragment playerFragment = this.host;
                Intrinsics.e("this$0", playerFragment);
                // Unlock: the unlock button hides, and controls and toolbar from viewBinding come
                // back.
                fragmentStorageExoPlayerBinding2.btnScreenUnLock.setVisibility(View.GONE);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = playerFragment.viewBinding;
                if (fragmentStorageExoPlayerBinding3 != null) {
                    // controlLayout and toolbar come from viewBinding, while the unlock button and
                    // overlays come from this listener's binding. A null viewBinding throws after
                    // the unlock button has already been hidden.
                    fragmentStorageExoPlayerBinding3.controlLayout.setVisibility(View.VISIBLE);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = playerFragment.viewBinding;
                    if (fragmentStorageExoPlayerBinding4 != null) {
                        fragmentStorageExoPlayerBinding4.toolbar.setVisibility(View.VISIBLE);
                        Handler handler = playerFragment.getSeekHandler();
                        DelayedHideRunnable delayedHideRunnable = playerFragment.layoutRunnable;
                        // Any pending layoutRunnable is removed before reposting, so only one is
                        // queued and it runs 3000 ms after this click, not after an earlier one.
                        handler.removeCallbacks(delayedHideRunnable);
                        handler.postDelayed(delayedHideRunnable, 3000L);
                        // The brightness and volume overlays return and rootLayout takes clicks
                        // again, undoing what the lock branch turned off.
                        fragmentStorageExoPlayerBinding2.brightnessOverlay.setVisibility(View.VISIBLE);
                        fragmentStorageExoPlayerBinding2.volumeOverlay.setVisibility(View.VISIBLE);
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
                // Lock: the unlock button appears while controls and toolbar are hidden.
                fragmentStorageExoPlayerBinding5.btnScreenUnLock.setVisibility(View.VISIBLE);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding6 = playerFragment2.viewBinding;
                if (fragmentStorageExoPlayerBinding6 != null) {
                    // As in unlock, a null viewBinding throws after the unlock button has already
                    // been shown.
                    fragmentStorageExoPlayerBinding6.controlLayout.setVisibility(View.GONE);
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding7 = playerFragment2.viewBinding;
                    if (fragmentStorageExoPlayerBinding7 != null) {
                        fragmentStorageExoPlayerBinding7.toolbar.setVisibility(View.GONE);
                        // The pending layoutRunnable is removed and not reposted, so it cannot run
                        // while the screen is locked; unlocking schedules it again.
                        playerFragment2.getSeekHandler().removeCallbacks(playerFragment2.layoutRunnable);
                        // Brightness and volume overlays are hidden and rootLayout stops taking
                        // clicks; the unlock branch restores all three.
                        fragmentStorageExoPlayerBinding5.brightnessOverlay.setVisibility(View.GONE);
                        fragmentStorageExoPlayerBinding5.volumeOverlay.setVisibility(View.GONE);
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
                // The player used here is the fragment's, not playerView's; with no fragment
                // player, the volume and icon stay unchanged.
                ExoPlayer player5 = this_4.getPlayer();
                if (player5 != null) {
                    ExoPlayer exoPlayerImpl2 = player5;
                    // Volume flips between exactly 0 and 1. A volume of 0 gives setVolume(1.0f), and
                    // any other level gives setVolume(0.0f), so 0.5 becomes 0. The icon is chosen
                    // from the volume read after the change.
                    float f2 = exoPlayerImpl2.getVolume();
                    exoPlayerImpl2.setVolume(f2 == 0.0f ? 1.0f : 0.0f);
                    this_apply5.btnVolume.setImageResource(exoPlayerImpl2.getVolume() == 0.0f ? R.drawable.ic_mute : R.drawable.ic_unmute);
                    return;
                }
                return;
        }
    }

    /**
     * Takes the same three values as the other constructor with host first; both set identical
     * fields.
     */
    public PlayerOverlayClickListener(PlayerFragment host, FragmentStorageExoPlayerBinding binding, int action) {
        this.action = action;
        this.host = host;
        this.binding = binding;
    }
}
