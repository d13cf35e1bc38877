package app.ui;

import java.util.ArrayList;

import app.binding.BrowseVideosBinding;
import app.functions.Callback;
import app.lambda.Lambda;
import app.lang.Unit;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import app.linkutils.VideoLinkHelper;
import app.runtime.Intrinsics;

/**
 * One-argument callback on the browse fragment. Kind 0 switches between content and empty layouts,
 * and any other kind shows or hides helpView.
 */
public final class BooleanVisibilityAction extends Lambda implements Callback {
    public final int kind;
    public final BrowseVideosFragment this$0;

    public BooleanVisibilityAction(BrowseVideosFragment browseVideosFragment, int i) {
        super(1);
        this.kind = i;
        this.this$0 = browseVideosFragment;
    }

    @Override // app.functions.Callback
    public final Object invoke(Object obj) {
        Unit unitA = Unit.INSTANCE;
        BrowseVideosFragment browseVideosFragment = this.this$0;
        int i = this.kind;
        BrowseVideosBinding browseVideosBinding = null;
        switch (i) {
            case 0:
                // obj must be a non-null Boolean, or the cast or unboxing throws.
                if (((Boolean) obj).booleanValue()) {
                    boolean is_ad_host_available = AppState.isEnabled;
                    BrowseVideosBinding browseVideosBinding2 = browseVideosFragment.binding;
                    if (browseVideosBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        browseVideosBinding2 = null;
                    }
                    browseVideosBinding2.emptyLayout.setVisibility(8);
                    BrowseVideosBinding browseVideosBinding3 = browseVideosFragment.binding;
                    if (browseVideosBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        browseVideosBinding3 = null;
                    }
                    browseVideosBinding3.contentLayout.setVisibility(0);
                    VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                    // Links are looked up by the current folder id as text. A null result becomes
                    // an empty list, so videoList is never null after this branch.
                    ArrayList arrayListParseOnlineLinks = VideoLinkHelper.parseOnlineLinks(String.valueOf(AppState.currentFolderId));
                    if (arrayListParseOnlineLinks == null) {
                        arrayListParseOnlineLinks = new ArrayList();
                    }
                    browseVideosFragment.videoList = arrayListParseOnlineLinks;
                    // With no links, contentLayout stays visible and emptyLayout hidden, but the
                    // pager is not set up.
                    if (!arrayListParseOnlineLinks.isEmpty()) {
                        BrowseVideosFragment.showContent(browseVideosFragment);
                        browseVideosFragment.setupVideoPager();
                    }
                } else {
                    // Runs before the two visibility calls below, so they have the last word on
                    // emptyLayout and contentLayout.
                    BrowseVideosFragment.showContent(browseVideosFragment);
                    BrowseVideosBinding browseVideosBinding4 = browseVideosFragment.binding;
                    if (browseVideosBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        browseVideosBinding4 = null;
                    }
                    browseVideosBinding4.emptyLayout.setVisibility(0);
                    BrowseVideosBinding browseVideosBinding5 = browseVideosFragment.binding;
                    if (browseVideosBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        browseVideosBinding = browseVideosBinding5;
                    }
                    browseVideosBinding.contentLayout.setVisibility(8);
                }
                return unitA;
            default:
                Boolean isFirstTime = (Boolean) obj;
                BrowseVideosBinding browseVideosBinding6 = browseVideosFragment.binding;
                if (browseVideosBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    browseVideosBinding = browseVideosBinding6;
                }
                // A null flag throws here.
                Intrinsics.checkNotNull(isFirstTime);
                // Help is shown (0) only when the flag is false and ALWAYS_SHOW_HELP is false.
                // Either being true hides it (8).
                browseVideosBinding.helpView.setVisibility((isFirstTime.booleanValue() || AppConstants.ALWAYS_SHOW_HELP) ? 8 : 0);
                return unitA;
        }
    }
}
