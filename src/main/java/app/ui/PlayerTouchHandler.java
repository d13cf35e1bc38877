/*
 * Maps a touch on the browse player to either a play/pause toggle or a heart animation, chosen by
 * the kind fixed at construction. Kinds 0 and 2 call togglePlayPause, and every other kind calls
 * showHeartAnimation. b casts its one argument to MotionEvent, passes it to handleTouch and
 * returns i_2.a. The event is handed only to S_2.e and is never read.
 */
package app.ui;

import android.view.MotionEvent;
import b5.S_2;
import X5.i_2;
import kotlin.Unit;

public final class PlayerTouchHandler extends i6.j_2 implements h6.l_2 {

    public final int kind; // 0 and 2 => togglePlayPause, 1 and otherwise => showLikeAnimation

    public final BrowseExoPlayerFragment playerFragment;

    public PlayerTouchHandler(
            BrowseExoPlayerFragment browseExoPlayerFragment,
            int currentFlag
    ) {
        super(1);

        this.kind = currentFlag;
        playerFragment = browseExoPlayerFragment;
    }

    public final void handleTouch(MotionEvent e) {

        // Four cases repeat two actions, and any kind above 2 or below 0 falls to the default and
        // shows the heart animation.
        switch (this.kind) {

            case 0: // status == 0

                S_2.e("it", e);
                playerFragment.togglePlayPause();
                return;


            case 1: // status == 1

                S_2.e("it", e);
                playerFragment.showHeartAnimation();
                return;


            case 2: // status == 2

                S_2.e("it", e);
                playerFragment.togglePlayPause();
                return;


            default: // status == 3

                S_2.e("it", e);
                playerFragment.showHeartAnimation();
                return;


        }
    }

    @Override
    public final Object b(Object p0) {

        Unit unit = null;

        switch (this.kind) {

            case 0:
                // An argument that isn't a MotionEvent fails this cast with ClassCastException
                // before handleTouch runs.
                handleTouch((MotionEvent) p0);
                unit = i_2.a;
                break;


            case 1:
                handleTouch((MotionEvent) p0);
                unit = i_2.a;
                break;


            case 2:
                handleTouch((MotionEvent) p0);
                unit = i_2.a;
                break;


            default:
                handleTouch((MotionEvent) p0);
                unit = i_2.a;
                break;


        }
        return unit;
    }
}
