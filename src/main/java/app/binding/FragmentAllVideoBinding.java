package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnodex.videoplayer.hd.R;

/**
 * Binding that the two lists of the Folders screen share: variant 0 is the all-videos grid
 * (layout fragment_folder_all_video, whose premium card is cardView), variant 1 the folder list
 * (layout fragment_folders_select).
 */
public final class FragmentAllVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View videoList;
    public final View dataNotFound;
    public final ImageView imgDataNotFound;
    public final View cardView;
    public final int variant;

    public FragmentAllVideoBinding(ConstraintLayout root, RecyclerView videoList, ConstraintLayout dataNotFound,
            ImageView imgDataNotFound, int variant) {
        this.root = root;
        this.videoList = videoList;
        this.dataNotFound = dataNotFound;
        this.imgDataNotFound = imgDataNotFound;
        this.cardView = root.findViewById(R.id.cardView);
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
