package app.binding;

import android.view.View;

import android.view.LayoutInflater;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnodex.videoplayer.hd.R;

/**
 * Binding that several layouts share under one name (the shrinker merged them). HomeBinding's
 * first two constructors take it as a type; each layout's owner adds the views it looks up.
 * The native-ad shimmer placeholder (layout native_ad_shimmer_layout) has the shimmer as its
 * root; an include of it is bound from the included view.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;
    public final View shimmerContainer;
    public final View shimmerContainerNative;
    /** The folder-videos tab (layout fragment_new_folder_videos). */
    public final View btnReqPermission;
    public final SwipeRefreshLayout btnRefreshVideos;
    public final View loadingProgress;
    public final View permissionNotGranted;
    public final ViewPager2 viewPager;
    public final View emptyLayout;

    public ItemBinding(View root) {
        this.root = root;
        this.shimmerContainer = root;
        this.shimmerContainerNative = root;
        this.btnReqPermission = null;
        this.btnRefreshVideos = null;
        this.loadingProgress = null;
        this.permissionNotGranted = null;
        this.viewPager = null;
        this.emptyLayout = null;
    }

    public ItemBinding(View root, View btnReqPermission, SwipeRefreshLayout btnRefreshVideos, View loadingProgress,
            View permissionNotGranted, ViewPager2 viewPager) {
        this.root = root;
        this.shimmerContainer = null;
        this.shimmerContainerNative = null;
        this.btnReqPermission = btnReqPermission;
        this.btnRefreshVideos = btnRefreshVideos;
        this.loadingProgress = loadingProgress;
        this.permissionNotGranted = permissionNotGranted;
        this.viewPager = viewPager;
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_new_folder_videos, null, false);
        return new ItemBinding(root, root.findViewById(R.id.btnReqPermission), root.findViewById(R.id.btnRefreshVideos),
                root.findViewById(R.id.loadingProgress), root.findViewById(R.id.permissionNotGranted), root.findViewById(R.id.viewPager));
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
