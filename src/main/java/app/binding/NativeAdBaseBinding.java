/*
 * Base binding for native ad layouts that keeps seven view references as final fields, set once by
 * the subclass constructor.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class NativeAdBaseBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    public final TextView bodyText;

    public final TextView headlineText;

    public final ImageView iconImage;

    public final TextureView mediaView;

    public final TextView priceText;

    public final TextView storeText;

    public final Button callToActionButton;

    static {
        // Set in a static block, so this field is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must keep this argument order; four parameters are TextViews, so a swap compiles
     * but binds the wrong text.
     */
    public NativeAdBaseBinding(View _root, TextView bodyText, TextView headlineText, ImageView iconImage, TextureView mediaView, TextView priceText, TextView storeText, Button callToActionButton) {
        super(_root);
        this.bodyText = bodyText;
        this.headlineText = headlineText;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.priceText = priceText;
        this.storeText = storeText;
        this.callToActionButton = callToActionButton;
    }
}
