package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import i.U0_2;

public abstract class SavedState implements Parcelable {

    // null only for the empty state
    public final Parcelable superState;

    // Stands for "no super state"; written to a parcel as null
    public static final SavedState EMPTY_STATE = new SavedState() {
    };

    /**
     * Wraps the given super state; the empty state is stored as null.
     */
    public SavedState(Parcelable superState) {
        // Callers with no super state pass EMPTY_STATE instead of null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Storing EMPTY_STATE as null makes writeToParcel emit null for it.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    /**
     * Creates a state without a super state.
     */
    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the super state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null super state written here is restored as EMPTY_STATE by the Parcel constructor.
        dest.writeParcelable(superState, flags);
    }

    /**
     * Restores this instance from a Parcel.
     */
    public SavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null super state is read back as the empty state
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new U0_2(3);
}
