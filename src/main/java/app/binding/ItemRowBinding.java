/*
 * Holds one row layout with a text label flanked by left and right image views, all assigned once
 * by the constructor and exposed as final fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingapi.LayoutBinding;

public final class ItemRowBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TextView label;
    public final ImageView iconLeft;
    public final ImageView iconRight;

    public ItemRowBinding(ConstraintLayout root, TextView label, ImageView iconLeft, ImageView iconRight) {
        this.root = root;
        this.label = label;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }

}
