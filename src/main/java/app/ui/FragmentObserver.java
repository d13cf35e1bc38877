/*
 * One LiveData Observer class serves several fragments: the type given at construction picks the
 * fragment class that the stored Fragment is cast to and how a new value is handled. Type 0 reads
 * the value as a page index and sets that fragment's player to play or pause. Type 2 passes a
 * Boolean login state to BrowseVideosFragment. Every other type reads the value as a screen name
 * and refreshes its fragment only when the name matches, and types 6 and default also need an
 * adapter to exist. A type paired with the wrong fragment class throws ClassCastException on the
 * first change.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import androidx.media3.exoplayer.ExoPlayer;
import app.util.Checks;

public final class FragmentObserver implements Observer {
    /**
     * Values 0 to 6 select a case; any other value falls to default, which expects a
     * WhatsAppFragment.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentObserver(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The static fields read into state in each case are not used further in this method.
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                {
                    VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) fragment;
                    // Unboxing fails with NullPointerException if the value is null. Example: a
                    // fragment at position 3 plays on value 3 and pauses on 4.
                    int intValue = (Integer) obj;
                    int state = VideoPlayerFragment.DEFAULT_FLAG;
                    Checks.checkParameter("this$0", videoPlayerFragment);
                    ExoPlayer videoPlayer;
                    boolean playWhenReady;
                    // only the player of the currently shown page keeps playing
                    if (intValue == videoPlayerFragment.getPosition()) {
                        videoPlayer = videoPlayerFragment.getPlayer();
                        // With no player yet, the value is ignored instead of throwing.
                        if (videoPlayer == null) {
                            return;
                        }
                        playWhenReady = true;
                    } else {
                        videoPlayer = videoPlayerFragment.getPlayer();
                        if (videoPlayer == null) {
                            return;
                        }
                        playWhenReady = false;
                    }
                    videoPlayer.setPlayWhenReady(playWhenReady);
                    return;
                }
            case 1:
                {
                    AllVideosFragment allVideosFragment = (AllVideosFragment) fragment;
                    String s = (String) obj;
                    int state = AllVideosFragment.DEFAULT_STATE;
                    Checks.checkParameter("this$0", allVideosFragment);
                    // Only the exact name reloads; a value naming any other screen leaves this
                    // fragment untouched.
                    if (Checks.areEqual(s, "AllVideosFragment")) {
                        allVideosFragment.reloadCurrentTab();
                    }
                    return;
                }
            case 2:
                {
                    // Type 2 handles every value it receives, with no name filter.
                    BrowseVideosFragment browseVideosFragment = (BrowseVideosFragment) fragment;
                    Boolean flag = (Boolean) obj;
                    int state = BrowseVideosFragment.DEFAULT_PAGE;
                    Checks.checkParameter("this$0", browseVideosFragment);
                    // A null flag fails here before applyLoginState is called.
                    Checks.checkNotNull(flag);
                    browseVideosFragment.applyLoginState(flag);
                    return;
                }
            case 3:
                {
                    DownloadVideosFragment audioFragment = (DownloadVideosFragment) fragment;
                    String s = (String) obj;
                    int state = DownloadVideosFragment.INITIAL_STATE;
                    Checks.checkParameter("this$0", audioFragment);
                    if (Checks.areEqual(s, "DownloadVideosFragment")) {
                        audioFragment.refreshCurrentVideo();
                    }
                    return;
                }
            case 4:
                {
                    FavouriteVideosFragment favouriteVideosFragment = (FavouriteVideosFragment) fragment;
                    String s = (String) obj;
                    int state = FavouriteVideosFragment.DEFAULT_STATE;
                    Checks.checkParameter("this$0", favouriteVideosFragment);
                    if (Checks.areEqual(s, "FavouriteVideosFragment")) {
                        favouriteVideosFragment.refreshCurrentPage();
                    }
                    return;
                }
            case 5:
                {
                    NewFolderVideosFragment newFolderVideosFragment = (NewFolderVideosFragment) fragment;
                    String s = (String) obj;
                    int state = NewFolderVideosFragment.DEFAULT_INDEX;
                    Checks.checkParameter("this$0", newFolderVideosFragment);
                    // The name compared here is NewFolderVideosDynamicFragment, not the class name
                    // of the fragment it refreshes.
                    if (Checks.areEqual(s, "NewFolderVideosDynamicFragment")) {
                        newFolderVideosFragment.refreshVideos();
                    }
                    return;
                }
            case 6:
                {
                    WhatsAppBusinessFragment whatsAppBusinessFragment = (WhatsAppBusinessFragment) fragment;
                    String s = (String) obj;
                    int state = WhatsAppBusinessFragment.INITIAL_PAGE_INDEX;
                    Checks.checkParameter("this$0", whatsAppBusinessFragment);
                    // A reload request is also dropped while no adapter is on the pager yet.
                    if (Checks.areEqual(s, "WhatsAppBusinessFragment") && whatsAppBusinessFragment.videoAdapter != null) {
                        whatsAppBusinessFragment.saveCurrentPosition();
                    }
                    return;
                }
            default:
                {
                    // Default covers type 7 and any other unlisted value, using the same rule as
                    // case 6 for WhatsAppFragment.
                    WhatsAppFragment whatsAppFragment = (WhatsAppFragment) fragment;
                    String s = (String) obj;
                    int state = WhatsAppFragment.INITIAL_PAGE_INDEX;
                    Checks.checkParameter("this$0", whatsAppFragment);
                    if (Checks.areEqual(s, "WhatsAppFragment") && whatsAppFragment.videoAdapter != null) {
                        whatsAppFragment.saveCurrentPosition();
                    }
                    return;
                }
        }
    }
}
