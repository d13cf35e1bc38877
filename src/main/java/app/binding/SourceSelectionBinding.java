/*
 * Holds the views of a source-selection sheet: a container, a close icon, two cards, four check
 * boxes, two dividers and a list. All of these are final public fields set once by the single
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.bindingapi.LayoutBinding;

public final class SourceSelectionBinding implements LayoutBinding {
    public final FrameLayout sheetContainer;
    public final ImageView closeIcon;
    public final MaterialCardView allCard;
    public final MaterialCardView selectedCard;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final View divider;
    public final RecyclerView list;
    public final View footerDivider;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;

    /**
     * The root argument is accepted but not stored, so this binding has no root field; the
     * remaining eleven arguments map one-to-one onto the fields of the same names.
     */
    public SourceSelectionBinding(ConstraintLayout root, FrameLayout sheetContainer,
            ImageView closeIcon, MaterialCardView allCard, MaterialCardView selectedCard,
            CheckBox checkBoxOne, CheckBox checkBoxTwo, View divider, RecyclerView list,
            View footerDivider, CheckBox checkBoxThree, CheckBox checkBoxFour) {
        this.sheetContainer = sheetContainer;
        this.closeIcon = closeIcon;
        this.allCard = allCard;
        this.selectedCard = selectedCard;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.divider = divider;
        this.list = list;
        this.footerDivider = footerDivider;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
    }
}
