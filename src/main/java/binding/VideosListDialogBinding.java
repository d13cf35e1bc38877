/*
 * Binds a layout that has no views or variables, so its only state is mDirtyFlags, which is
 * guarded by the instance's lock.
 */
package binding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Binding for dialog_videoslist, a layout with no bound views or variables.
 */
public final class VideosListDialogBinding extends e_2 {
    public long mDirtyFlags = -1L;

    public VideosListDialogBinding(View root) {
        super(root);
        e_2.W(root, 1, null);
        root.setTag(null);
        Y(root);
        // Marks the binding dirty under the lock; T then reports true until S resets the flag to
        // 0.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        X();
    }

    @Override
    public final void S() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean T() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
