package actions;

import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

/**
 * A deferred action on an activity, picked by kind. Kind 6 saves the folder that the picker
 * returned on the media-source screen.
 */
public final class ActivityAction extends i6.j_2 implements h6.a_2 {

    public final int kind;

    public final Object activity;

    public ActivityAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            default:
                ((MediaDiscoveryActivity) this.activity).saveSelectedFolder();
                return X5.i_2.a;
        }
    }
}
