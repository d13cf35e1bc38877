/*
 * Stand-in for media3-ui's private PlayerControlView.TrackSelectionAdapter (not reachable from
 * outside the library), under the name the code gives it: the track list's adapter, whose owner
 * holds the settings window that a chosen track closes.
 */
package trackdialog;

import android.widget.PopupWindow;

public class TrackState {
    public final Owner owner;

    public TrackState(Owner owner) {
        this.owner = owner;
    }

    /** The player control view that shows the track list in its settings window. */
    public static final class Owner {
        public final PopupWindow dialog;

        public Owner(PopupWindow dialog) {
            this.dialog = dialog;
        }
    }
}
