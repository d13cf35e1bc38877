/*
 * A no-argument supplier that returns the activity's default view-model creation extras each time
 * c runs. It reads them from the activity on every call and does not keep a copy.
 */
package app.browser.cache;

import androidx.activity.ComponentActivity;
import h6.a_2;
import i6.j_2;

/**
 * Every path through both switches ends in the same call, so any type returns this.activity.getDefaultViewModelCreationExtras().
 */
public final class SavedStateRegistrySupplier extends j_2 implements a_2 {
    /**
     * Only drives the switch in c; it is never changed after construction.
     */
    public final int type;
    /**
     * The activity whose extras are read. While the supplier is reachable, this activity stays
     * reachable too.
     */
    public final ComponentActivity activity;

    public SavedStateRegistrySupplier(ComponentActivity componentActivity, int i) {
        super(0);
        this.type = i;
        this.activity = componentActivity;
    }

    @Override // h6.a_2
    public final Object c() {
        switch (this.type) {
            case 0:
                switch (this.type) {
                    case 0:
                        return this.activity.getDefaultViewModelCreationExtras();
                    default:
                        return this.activity.getDefaultViewModelCreationExtras();
                }
            default:
                switch (this.type) {
                    case 0:
                        return this.activity.getDefaultViewModelCreationExtras();
                    default:
                        return this.activity.getDefaultViewModelCreationExtras();
                }
        }
    }
}
