/*
 * Holds one language row: the card at its root, the flag image, the radio button and the country
 * name.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of one language row (layout app_language_item_layout).
 */
public final class LanguageItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView countryFlag;
    /**
     * A single radio button per row, despite the plural name.
     */
    public final AppCompatRadioButton radioButtons;
    public final TextView tvCountryName;

    public LanguageItemBinding(MaterialCardView rootView, ImageView countryFlag, AppCompatRadioButton radioButtons,
            TextView tvCountryName) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.radioButtons = radioButtons;
        this.tvCountryName = tvCountryName;
    }

    /**
     * Declared final and narrowed to MaterialCardView, so callers get the card type without a
     * cast.
     */
    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }
}
