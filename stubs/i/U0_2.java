/*
 * Stand-in, under the R8 name of the Parcelable creators it merged into one class, for kind 3:
 * customview's AbsSavedState.CREATOR as app.state.SavedState uses it. A state without a super state
 * is read back as SavedState.EMPTY_STATE.
 */
package i;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;

public final class U0_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public U0_2(int kind) {
    }

    @Override
    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public SavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
