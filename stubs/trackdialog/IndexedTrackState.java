/*
 * Stand-in for media3-ui's private PlayerControlView audio/text track adapters (R8 merged them,
 * kind 0 = audio): parent is the settings list, whose selection values are the sub-texts shown
 * under each setting (slot 1 = the audio track).
 */
package trackdialog;

public final class IndexedTrackState extends TrackState {
    public final int kind;
    public final Parent parent;

    public IndexedTrackState(Owner owner, int kind, Parent parent) {
        super(owner);
        this.kind = kind;
        this.parent = parent;
    }

    public static final class Parent {
        public final Selection selection;

        public Parent(Selection selection) {
            this.selection = selection;
        }
    }

    public static final class Selection {
        public final String[] values;

        public Selection(String[] values) {
            this.values = values;
        }
    }
}
