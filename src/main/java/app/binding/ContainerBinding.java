/*
 * Wraps a single view group for one layout; both constructors store only the container, and the
 * three-argument form ignores its layout and int arguments.
 */
package app.binding;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingapi.LayoutBinding;

public final class ContainerBinding implements LayoutBinding {

    public final ViewGroup container;

    public ContainerBinding(ConstraintLayout layout, ViewGroup container, int zero) {
        this.container = container;
    }

    public ContainerBinding(ViewGroup container) {
        this.container = container;
    }
}
