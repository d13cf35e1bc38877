/*
 * Holds final references to a dialog's layouts, two cards, three texts, an icon and a plain view,
 * all supplied once by the subclass constructor; it adds no behavior beyond storing them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;

public abstract class DownloadNotSupportedDialogBaseBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout dialogLayout;

    public final MaterialCardView doneCard;

    /**
     * Typed as plain View, so any widget class can sit under the id bound here.
     */
    public final View linkSizeView;

    public final ImageView trendingIcon;

    public final ConstraintLayout newContentsLayout;

    public final ConstraintLayout oldContentsLayout;

    public final MaterialCardView tryDownloadCard;

    public final TextView downloadWithBrowserText;

    public final TextView notSupportedBtnDescText;

    public final TextView notSupportedBtnText;

    static {
        // Assigned in a static block rather than inline, so this field is not a compile-time
        // constant.
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass must pass arguments in this order; three ConstraintLayouts, two
     * MaterialCardViews and three TextViews share types, so a swap compiles but binds the wrong
     * view.
     */
    public DownloadNotSupportedDialogBaseBinding(View _root, ConstraintLayout dialogLayout, MaterialCardView doneCard, View linkSizeView, ImageView trendingIcon, ConstraintLayout newContentsLayout, ConstraintLayout oldContentsLayout, MaterialCardView tryDownloadCard, TextView downloadWithBrowserText, TextView notSupportedBtnDescText, TextView notSupportedBtnText) {
        super(_root);
        this.dialogLayout = dialogLayout;
        this.doneCard = doneCard;
        this.linkSizeView = linkSizeView;
        this.trendingIcon = trendingIcon;
        this.newContentsLayout = newContentsLayout;
        this.oldContentsLayout = oldContentsLayout;
        this.tryDownloadCard = tryDownloadCard;
        this.downloadWithBrowserText = downloadWithBrowserText;
        this.notSupportedBtnDescText = notSupportedBtnDescText;
        this.notSupportedBtnText = notSupportedBtnText;
    }

}
