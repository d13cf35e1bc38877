/*
 * Click listener for BrowseExoPlayerFragment with three behaviors picked by id. Id 0 opens
 * BrowserActivity with the current item's link, 1 opens InAppActivity, and any other id shows a
 * VideoOptionsFragment with rating turned on.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0 opens the browser, 1 opens the in-app screen, and any other value opens the options sheet.
     */
    public final int id;
    public final BrowseExoPlayerFragment fragment;

    public NavigationClickListener(BrowseExoPlayerFragment fragment, int i) {

        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        int id = this.id;
        BrowseExoPlayerFragment browseExoPlayerFragment = this.fragment;

        switch (id) {

            case 0:
                int i3 = BrowseExoPlayerFragment.defaultPosition;
                b5.S_2.e("this$0", browseExoPlayerFragment);
                Intent intent = new Intent(browseExoPlayerFragment.requireContext(), (Class<?>) BrowserActivity.class);
                OnlineVideosLinkItem onlineVideosLinkItem = browseExoPlayerFragment.getVideoItem();
                // With no current item the UrlExtrasKey extra is put as a null String, so
                // BrowserActivity receives no link.
                browseExoPlayerFragment.startActivity(intent.putExtra("UrlExtrasKey", onlineVideosLinkItem != null ? onlineVideosLinkItem.getOnlineVideoLink() : null));
                return;

            case 1:
                int i4 = BrowseExoPlayerFragment.defaultPosition;
                b5.S_2.e("this$0", browseExoPlayerFragment);
                browseExoPlayerFragment.startActivity(new Intent(browseExoPlayerFragment.requireContext(), (Class<?>) InAppActivity.class));
                return;

            default:
                int i5 = BrowseExoPlayerFragment.defaultPosition;
                b5.S_2.e("this$0", browseExoPlayerFragment);
                VideoOptionsFragment videoOptionsFragment = new VideoOptionsFragment();
                // Both fields are set before show, so the new fragment already has them when it is
                // attached.
                videoOptionsFragment.ratingVisible = true;
                videoOptionsFragment.ratingListener = new PositionedFragment(1, browseExoPlayerFragment);
                // Uses the activity's fragment manager rather than the player fragment's child
                // manager, with the options fragment's own TAG as the tag.
                videoOptionsFragment.show(browseExoPlayerFragment.requireActivity().getSupportFragmentManager(), videoOptionsFragment.TAG);

                return;
        }
    }
}
