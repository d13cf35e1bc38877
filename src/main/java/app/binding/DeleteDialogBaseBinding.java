/*
 * Base for a dialog binding that keeps two card views as final fields, set once by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;

public abstract class DeleteDialogBaseBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    public final MaterialCardView deleteCard;

    public final MaterialCardView noCard;

    static {
        // Assigned in a static block rather than inline, so this field is not a compile-time
        // constant.
        DEFAULT_VALUE = 0;
    }

    public DeleteDialogBaseBinding(View _root, MaterialCardView deleteCard, MaterialCardView noCard) {
        super(_root);
        this.deleteCard = deleteCard;
        this.noCard = noCard;
    }

}
