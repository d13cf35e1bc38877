/*
 * Holds play and mute flags for the player UI. isPlaying starts as true and isMuted starts without
 * a value; play, pause and setMuted push new Booleans through j.
 */
package app.data;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;

public final class VideoToggleViewModel extends ViewModel {

    public final E_2 isPlaying = new E_2(Boolean.TRUE);
    public final E_2 isMuted = new E_2();

    public final void setMuted(boolean z) {
        this.isMuted.j(Boolean.valueOf(z));
    }

    public final void play() {
        this.isPlaying.j(Boolean.TRUE);
    }

    public final void pause() {
        this.isPlaying.j(Boolean.FALSE);
    }
}
