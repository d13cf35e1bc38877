/*
 * Holds the options sheet's views: rows for browse, delete, download, share and orientation lock,
 * the URL field with its paste and clear icons, two dividers and a five-star rating row. The
 * constructor only stores what it is given.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_video_options that the options sheet and its click handler use;
 * VideoOptionsFragment looks them up and builds this holder.
 */
public final class FragmentVideoOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout btnBrowse;
    public final ConstraintLayout btnDelete;
    public final ConstraintLayout btnDownload;
    /**
     * An ImageView distinct from the btnDownload row, which is a ConstraintLayout; the two fields
     * point to different views.
     */
    public final ImageView btnDownloadVideo;
    public final ConstraintLayout btnLockOrientation;
    public final ImageView btnPasteLink;
    public final ConstraintLayout btnShare;
    public final ConstraintLayout btnShareToWhatsApp;
    public final ImageView clearBtn;
    public final View divider;
    public final View divider2;
    public final EditText etInputUrl;
    public final ImageView ivLock;
    public final ConstraintLayout ratingConstraintLayout;
    public final ImageView starFive;
    public final ImageView starFour;
    public final ImageView starOne;
    public final ImageView starThree;
    public final ImageView starTwo;

    /**
     * Arguments are stored as given, with no lookup or null check. A swapped pair of same-typed
     * arguments, such as two ImageViews, compiles but binds the wrong view. The stars arrive in
     * alphabetical order of their names (five, four, one, three, two), not by rank.
     */
    public FragmentVideoOptionsBinding(ConstraintLayout rootView, ConstraintLayout btnBrowse,
            ConstraintLayout btnDelete, ConstraintLayout btnDownload, ImageView btnDownloadVideo,
            ConstraintLayout btnLockOrientation, ImageView btnPasteLink, ConstraintLayout btnShare,
            ConstraintLayout btnShareToWhatsApp, ImageView clearBtn, View divider, View divider2,
            EditText etInputUrl, ImageView ivLock, ConstraintLayout ratingConstraintLayout,
            ImageView starFive, ImageView starFour, ImageView starOne, ImageView starThree,
            ImageView starTwo) {
        this.rootView = rootView;
        this.btnBrowse = btnBrowse;
        this.btnDelete = btnDelete;
        this.btnDownload = btnDownload;
        this.btnDownloadVideo = btnDownloadVideo;
        this.btnLockOrientation = btnLockOrientation;
        this.btnPasteLink = btnPasteLink;
        this.btnShare = btnShare;
        this.btnShareToWhatsApp = btnShareToWhatsApp;
        this.clearBtn = clearBtn;
        this.divider = divider;
        this.divider2 = divider2;
        this.etInputUrl = etInputUrl;
        this.ivLock = ivLock;
        this.ratingConstraintLayout = ratingConstraintLayout;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, so a null root gives null here.
        return rootView;
    }
}
