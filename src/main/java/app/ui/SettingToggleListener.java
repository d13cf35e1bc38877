/*
 * Handles clicks on three on-off category filters of the browse fragment, with mode choosing which
 * filter: 0 and 1 pick the first two keys, and any other value picks the third. A click is acted
 * on only if at least one of the two flags given to the constructor is true. It reads the stored
 * boolean for the key, writes the opposite value back through CloseUtils, and sets the matching
 * icon to unchecked or checked. It then calls filterVideos.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.binding.BrowseVideosBinding;
import app.linkutils.AppConstants;
import app.runtime.Intrinsics;
import app.utils.CloseUtils;
import com.ixnodex.videoplayer.hd.R;

public final class SettingToggleListener implements View.OnClickListener {
    /**
     * Only allowed OR enabled matters; when both are false, every click is ignored.
     */
    public final boolean allowed;
    public final boolean enabled;
    public final BrowseVideosFragment fragment;
    /**
     * 0 and 1 select the first two filters; every other value, including negative ones, selects
     * the third.
     */
    public final int mode;

    public SettingToggleListener(boolean canToggleFirst, boolean canToggleSecond, BrowseVideosFragment browseVideosFragment, int mode) {
        this.mode = mode;
        this.allowed = canToggleFirst;
        this.enabled = canToggleSecond;
        this.fragment = browseVideosFragment;
    }

    // Flips the stored setting for the chosen mode and updates its check icon
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        boolean allowed = this.allowed;
        BrowseVideosFragment browseVideosFragment = this.fragment;
        switch (mode) {
            case 0: {
                if (allowed || enabled) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so clicks must arrive only while it is.
                    Context context = browseVideosFragment.requireContext();
                    String key = AppConstants.trendingCategoryKey;
                    // The AppConstants default applies only when nothing is stored under the key
                    // yet. For example, if the default is true, the first click stores false and
                    // shows the unchecked icon.
                    if (CloseUtils.getBoolean(context, key, AppConstants.categoryOneChecked)) {
                        BrowseVideosBinding browseVideosBinding = browseVideosFragment.binding;
                        if (browseVideosBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            browseVideosBinding = null;
                        }
                        // The icon changes and the new value is stored before filterVideos runs
                        // below.
                        browseVideosBinding.trendingCheckBox.setImageResource(R.drawable.ic_unchecked);
                        CloseUtils.putBoolean(browseVideosFragment.requireContext(), key, false);
                    } else {
                        BrowseVideosBinding browseVideosBinding2 = browseVideosFragment.binding;
                        if (browseVideosBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            browseVideosBinding2 = null;
                        }
                        browseVideosBinding2.trendingCheckBox.setImageResource(R.drawable.ic_checked);
                        CloseUtils.putBoolean(browseVideosFragment.requireContext(), key, true);
                    }
                    // Runs after either branch, so the list is filtered again on every accepted
                    // click.
                    browseVideosFragment.filterVideos();
                }
                return;
            }
            case 1: {
                if (allowed || enabled) {
                    Context context = browseVideosFragment.requireContext();
                    String key = AppConstants.reelsCategoryKey;
                    // Same toggle as mode 0, but against the second key and its own default.
                    if (CloseUtils.getBoolean(context, key, AppConstants.categoryTwoChecked)) {
                        BrowseVideosBinding browseVideosBinding = browseVideosFragment.binding;
                        if (browseVideosBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            browseVideosBinding = null;
                        }
                        // A stored true becomes false here, and the second filter's icon shows
                        // unchecked.
                        browseVideosBinding.tiktokCheckBox.setImageResource(R.drawable.ic_unchecked);
                        CloseUtils.putBoolean(browseVideosFragment.requireContext(), key, false);
                    } else {
                        BrowseVideosBinding browseVideosBinding2 = browseVideosFragment.binding;
                        if (browseVideosBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            browseVideosBinding2 = null;
                        }
                        browseVideosBinding2.tiktokCheckBox.setImageResource(R.drawable.ic_checked);
                        CloseUtils.putBoolean(browseVideosFragment.requireContext(), key, true);
                    }
                    // Filtering again after the second key changes keeps the list in step with all
                    // three settings.
                    browseVideosFragment.filterVideos();
                }
                return;
            }
            default: {
                if (allowed || enabled) {
                    Context context = browseVideosFragment.requireContext();
                    String key = AppConstants.instagramCategoryKey;
                    // Third filter, reached by any mode other than 0 or 1, with its own key and
                    // default.
                    if (CloseUtils.getBoolean(context, key, AppConstants.categoryThreeChecked)) {
                        BrowseVideosBinding browseVideosBinding = browseVideosFragment.binding;
                        if (browseVideosBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            browseVideosBinding = null;
                        }
                        // A stored true becomes false here, and the third filter's icon shows
                        // unchecked.
                        browseVideosBinding.instagramCheckBox.setImageResource(R.drawable.ic_unchecked);
                        CloseUtils.putBoolean(browseVideosFragment.requireContext(), key, false);
                    } else {
                        BrowseVideosBinding browseVideosBinding2 = browseVideosFragment.binding;
                        if (browseVideosBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            browseVideosBinding2 = null;
                        }
                        browseVideosBinding2.instagramCheckBox.setImageResource(R.drawable.ic_checked);
                        CloseUtils.putBoolean(browseVideosFragment.requireContext(), key, true);
                    }
                    browseVideosFragment.filterVideos();
                }
                return;
            }
        }
    }
}
