package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import b5.S_2;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Observes a selected index and passes target.S whether this page is the selected one. Kinds 0 to
 * 3 require a PlayerFragment host, and any other kind requires a VideoPlayerFragment host. A
 * mismatched host throws ClassCastException.
 */
public final class SelectedIndexObserver implements Observer {


    public final int kind; // 0-3 => PlayerFragment host, otherwise => VideoPlayerFragment host

    public final ExoPlayer target;
    public final Fragment host;

    public SelectedIndexObserver(ExoPlayer player, Fragment fragment, int flag) {
        kind = flag;

        target = player;
        host = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (kind) {

            case 0: // status == 0
                PlayerFragment pf = (PlayerFragment) host;

                Integer selectedIndex0 = (Integer) obj;

                int localIndexStatus0 = PlayerFragment.DEFAULT_FLAG;
                ExoPlayer player0 = target;

                PlayerFragment pFrag0 = pf;

                S_2.e("$it", player0);
                S_2.e("this$0", pFrag0);

                // True only when the selected index is this fragment's position
                final int position = pFrag0.getPosition();

                // The player must be an H_2, or the cast throws.
                ExoPlayer exoPlayer0 = player0;

                // With selectedIndex 2 and position 2 this passes true. A null index or any other
                // value passes false.
                exoPlayer0.setPlayWhenReady(
                        selectedIndex0 != null && selectedIndex0.intValue() == position
                );

                return;

            case 1: // status == 1
                PlayerFragment pff = (PlayerFragment) host;

                Integer selectedIndex = (Integer) obj;

                int localIndexStatus = PlayerFragment.DEFAULT_FLAG;
                ExoPlayer player = target;

                PlayerFragment pFrag = pff;

                S_2.e("$it", player);
                S_2.e("this$0", pFrag);

                // True only when the selected index is this fragment's position
                final int position1 = pFrag.getPosition();

                ExoPlayer exoPlayer = player;

                // Same rule as kind 0: true only for a non-null index equal to position.
                exoPlayer.setPlayWhenReady(
                        selectedIndex != null && selectedIndex.intValue() == position1
                );

                return;

            case 2: // status == 2
                PlayerFragment pfff2 = (PlayerFragment) host;

                Integer selectedIndex2 = (Integer) obj;

                int localIndexStatus2 = PlayerFragment.DEFAULT_FLAG;
                ExoPlayer player2 = target;

                PlayerFragment pFrag2 = pfff2;

                S_2.e("$it", player2);
                S_2.e("this$0", pFrag2);

                // True only when the selected index is this fragment's position
                final int position2 = pFrag2.getPosition();

                ExoPlayer exoPlayer2 = player2;

                exoPlayer2.setPlayWhenReady(
                        selectedIndex2 != null && selectedIndex2.intValue() == position2
                );

                return;

            case 3: // status == 3
                PlayerFragment pfff3 = (PlayerFragment) host;

                Integer selectedIndex3 = (Integer) obj;

                int localIndexStatus3 = PlayerFragment.DEFAULT_FLAG;
                ExoPlayer player3 = target;

                PlayerFragment pFrag3 = pfff3;

                S_2.e("$it", player3);
                S_2.e("this$0", pFrag3);

                // True only when the selected index is this fragment's position
                final int position3 = pFrag3.getPosition();

                ExoPlayer exoPlayer3 = player3;

                exoPlayer3.setPlayWhenReady(
                        selectedIndex3 != null && selectedIndex3.intValue() == position3
                );

                return;

            default: // VideoPlayerFragment
                VideoPlayerFragment pfff4 = (VideoPlayerFragment) host;

                Integer selectedIndex4 = (Integer) obj;

                int localIndexStatus4 = VideoPlayerFragment.DEFAULT_FLAG;
                ExoPlayer player4 = target;

                VideoPlayerFragment pFrag4 = pfff4;

                S_2.e("$it", player4);
                S_2.e("this$0", pFrag4);

                // True only when the selected index is this fragment's position
                final int position4 = pFrag4.getPosition();

                ExoPlayer exoPlayer4 = player4;

                // Same rule, but the position is read from the VideoPlayerFragment host.
                exoPlayer4.setPlayWhenReady(
                        selectedIndex4 != null && selectedIndex4.intValue() == position4
                );

                return;


        }
    }
}
