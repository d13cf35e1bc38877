/*
 * Declares the category dialog's views as final fields and inflates the layout through the
 * data-binding library. Since the class is abstract, the object inflate returns is a generated
 * subclass that fills these fields through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.GradientTextView;

/**
 * Binding for select_videos_category_dialog: the three category cards with their check icons and
 * names, and the continue button.
 */
public abstract class SelectCategoryDialogBinding extends e_2 {
    public final MaterialCardView btnContinue;
    public final ImageView instagramCheckBox;
    public final MaterialCardView instagramVideosCheckBox;
    public final ImageView tiktokCheckBox;
    public final MaterialCardView tiktokVideosCheckBox;
    public final ImageView trendingCheckBox;
    public final MaterialCardView trendingVideosCheckBox;
    public final GradientTextView tvInstagramVideos;
    public final GradientTextView tvTiktokVideos;
    public final GradientTextView tvTrendingVideos;

    /**
     * The root goes to the superclass. Each of the three categories has a card, a check ImageView
     * and a GradientTextView, passed in alphabetical order of their names.
     */
    public SelectCategoryDialogBinding(View root, MaterialCardView btnContinue, ImageView instagramCheckBox, MaterialCardView instagramVideosCheckBox, ImageView tiktokCheckBox, MaterialCardView tiktokVideosCheckBox, ImageView trendingCheckBox, MaterialCardView trendingVideosCheckBox, GradientTextView tvInstagramVideos, GradientTextView tvTiktokVideos, GradientTextView tvTrendingVideos) {
        super(root);
        this.btnContinue = btnContinue;
        this.instagramCheckBox = instagramCheckBox;
        this.instagramVideosCheckBox = instagramVideosCheckBox;
        this.tiktokCheckBox = tiktokCheckBox;
        this.tiktokVideosCheckBox = tiktokVideosCheckBox;
        this.trendingCheckBox = trendingCheckBox;
        this.trendingVideosCheckBox = trendingVideosCheckBox;
        this.tvInstagramVideos = tvInstagramVideos;
        this.tvTiktokVideos = tvTiktokVideos;
        this.tvTrendingVideos = tvTrendingVideos;
    }

    public static SelectCategoryDialogBinding inflate(LayoutInflater inflater) {
        // The result type is inferred as this class, so select_videos_category_dialog must be a
        // data-binding layout whose generated binding extends it. With a null parent, the root's
        // layout_ attributes are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.select_videos_category_dialog, null, false);
    }
}
