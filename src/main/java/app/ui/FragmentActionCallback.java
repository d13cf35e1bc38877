/*
 * Callback bound to a PlayerFragment, where type picks the action run when c is invoked. Type 0
 * uses the player's fragment name to find the parent fragment and asks it to refresh. That means
 * reloading the current tab, refreshing the current video, saving the position, or, for a custom
 * folder, starting a VideoLookupCoroutine with the current video's URI. Any other type shows a
 * short toast with the failed_to_delete_video string.
 */
package app.ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.model.VideoItem;

public final class FragmentActionCallback extends i6.j_2 implements h6.a_2 {

  public final PlayerFragment fragment;

  /**
   * 0 selects the parent refresh, and every other value selects the toast.
   */
  public final int type;

  public FragmentActionCallback(PlayerFragment playerFragment, int i) {
    super(0);
    this.type = i;
    this.fragment = playerFragment;
  }

  /**
   * Called from c for every type. It returns nothing, and a parent of an unexpected class ends the
   * call quietly.
   */
  public final void dispatch() {

    PlayerFragment playerFragment = this.fragment;
    switch (type) {
      case 0:

        String fragmentName = playerFragment.getFragmentName();
        // fragmentName is compared with the names the pagers give (the simple class names, and
        // NewFolderVideosDynamicFragment for a custom folder tab), so a name matching none of them does
        // nothing.
        boolean areEqual = b5.S_2.a(fragmentName, AllVideosFragment.class.getSimpleName());
        // These locals stay null unless the parent fragment has the expected class, so a
        // mismatched parent turns its branch into a no-op.
        AllVideosFragment allVideosFragment = null;
        DownloadVideosFragment audioFragment = null;
        WhatsAppBusinessFragment favoriteVideoFragment = null;
        WhatsAppFragment whatsAppFragment = null;
        if (areEqual) {
          Fragment parentFragment = playerFragment.getParentFragment();
          if (parentFragment instanceof AllVideosFragment) {
            allVideosFragment = (AllVideosFragment) parentFragment;
          }
          if (allVideosFragment != null) {
            allVideosFragment.reloadCurrentTab();
          }
        } else if (b5.S_2.a(fragmentName, DownloadVideosFragment.class.getSimpleName())) {
          Fragment parentFragment2 = playerFragment.getParentFragment();
          if (parentFragment2 instanceof DownloadVideosFragment) {
            audioFragment = (DownloadVideosFragment) parentFragment2;
          }
          if (audioFragment != null) {
            audioFragment.refreshCurrentVideo();
          }
        } else if (b5.S_2.a(fragmentName, "NewFolderVideosDynamicFragment")) {
          Fragment parentFragment3 = playerFragment.getParentFragment();
          NewFolderVideosFragment newFolderVideosFragment = parentFragment3 instanceof NewFolderVideosFragment ? (NewFolderVideosFragment) parentFragment3 : null;
          if (newFolderVideosFragment != null) {
            VideoItem videoItem = playerFragment.getVideoItem();
            // String.valueOf turns a missing item or URI into the text "null" rather than
            // throwing, so the lookup still gets a string.
            String strValueOf = String.valueOf(videoItem != null ? videoItem.getVideoURI() : null);
            // The lookup is tied to the folder fragment's view lifecycle owner, not the player's.
            J3.a_2.E(q6.C_2.f(newFolderVideosFragment.getViewLifecycleOwner()), q6.K_2.b, new VideoLookupCoroutine(newFolderVideosFragment, strValueOf, null), 2);
          }
        } else if (b5.S_2.a(fragmentName, WhatsAppBusinessFragment.class.getSimpleName())) {
          Fragment parentFragment4 = playerFragment.getParentFragment();
          if (parentFragment4 instanceof WhatsAppBusinessFragment) {
            favoriteVideoFragment = (WhatsAppBusinessFragment) parentFragment4;
          }
          if (favoriteVideoFragment != null) {
            favoriteVideoFragment.saveCurrentPosition();
          }
        } else if (b5.S_2.a(fragmentName, WhatsAppFragment.class.getSimpleName())) {
          Fragment parentFragment5 = playerFragment.getParentFragment();
          if (parentFragment5 instanceof WhatsAppFragment) {
            whatsAppFragment = (WhatsAppFragment) parentFragment5;
          }
          if (whatsAppFragment != null) {
            whatsAppFragment.saveCurrentPosition();
          }
        }
        break;
      default:
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(playerFragment.getContext(), playerFragment.getString(R.string.failed_to_delete_video), 0).show();
        break;
    }
  }

  @Override
  public final Object c() {
    kotlin.Unit unit = X5.i_2.a;
    // Both branches call dispatch, which switches on type again itself.
    switch (this.type) {
      case 0:
        dispatch();
        return unit;
      default:
        dispatch();
        return unit;
    }
  }
}
