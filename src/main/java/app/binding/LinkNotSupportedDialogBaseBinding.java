/*
 * Base binding that keeps a dialog's close image and one plain view as final fields, set once by
 * the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;

public abstract class LinkNotSupportedDialogBaseBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    public final ImageView closeButton;

    public final View linkSizeView;

    static {
        // Set in a static block, so this field is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    public LinkNotSupportedDialogBaseBinding(View _root, ImageView closeButton, View linkSizeView) {
        super(_root);
        this.closeButton = closeButton;
        this.linkSizeView = linkSizeView;
    }

}
