/*
 * Stand-in under R8's name for androidx.databinding.ViewDataBinding (data-binding runtime, not
 * served): each member the generated bindings call hands on to ViewDataBinding.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class e_2 extends ViewDataBinding {

    protected e_2(View root) {
        super(root);
    }

    /** executeBindings */
    public abstract void S();

    /** hasPendingBindings */
    public abstract boolean T();

    @Override
    protected final void executeBindings() {
        S();
    }

    @Override
    public final boolean hasPendingBindings() {
        return T();
    }

    /** requestRebind */
    public final void X() {
        requestRebind();
    }

    /** setRootTag */
    public final void Y(View view) {
        setRootTag(view);
    }

    /** mapBindings */
    public static Object[] W(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    /** inflateInternal */
    public static e_2 U(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
