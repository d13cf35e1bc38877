/*
 * Stand-in under R8's name for androidx.databinding.DataBindingUtil (data-binding runtime, not
 * served): a is the mapper field, a(...) is bindToAddedViews.
 */
package androidx.databinding;

import android.view.ViewGroup;

public final class b_2 {

    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;

    private b_2() {
    }

    /** bindToAddedViews */
    public static e_2 a(ViewGroup parent, int startChildren, int layoutId) {
        return DataBindingUtil.bindToAddedViews(parent, startChildren, layoutId);
    }
}
