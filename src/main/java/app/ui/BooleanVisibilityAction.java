package app.ui;

import java.util.ArrayList;

import app.binding.BrowseVideosBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import app.linkutils.VideoLinkHelper;
import app.runtime.Intrinsics;

/**
 * One-argument callback on the browse fragment. Kind 0 switches between content and empty layouts,
 * and any other kind shows or hides the banner while a full-screen ad page plays.
 */
public final class BooleanVisibilityAction extends Lambda implements Function1 {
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
                    browseVideosBinding2.noInternet.setVisibility(8);
                    BrowseVideosBinding browseVideosBinding3 = browseVideosFragment.binding;
                    if (browseVideosBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        browseVideosBinding3 = null;
                    }
                    browseVideosBinding3.parentLayout.setVisibility(0);
                    VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                    // The links JSON fetched from Remote Config is parsed. A null result becomes
                    // an empty list, so videoList is never null after this branch.
                    ArrayList arrayListParseOnlineLinks = VideoLinkHelper.parseOnlineLinks(String.valueOf(AppState.videoLink));
                    if (arrayListParseOnlineLinks == null) {
                        arrayListParseOnlineLinks = new ArrayList();
                    }
                    browseVideosFragment.videoList = arrayListParseOnlineLinks;
                    // With no links, parentLayout stays visible and noInternet hidden, but the
                    // pager is not set up.
                    if (!arrayListParseOnlineLinks.isEmpty()) {
                        BrowseVideosFragment.showContent(browseVideosFragment);
                        browseVideosFragment.setupVideoPager();
                    }
                } else {
                    // Runs before the two visibility calls below, so they have the last word on
                    // noInternet and parentLayout.
                    BrowseVideosFragment.showContent(browseVideosFragment);
                    BrowseVideosBinding browseVideosBinding4 = browseVideosFragment.binding;
                    if (browseVideosBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        browseVideosBinding4 = null;
                    }
                    browseVideosBinding4.noInternet.setVisibility(0);
                    BrowseVideosBinding browseVideosBinding5 = browseVideosFragment.binding;
                    if (browseVideosBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        browseVideosBinding = browseVideosBinding5;
                    }
                    browseVideosBinding.parentLayout.setVisibility(8);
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
                // The banner shows (0) only while the flag is false.
                browseVideosBinding.bannerAdParentLayout.setVisibility(isFirstTime.booleanValue() ? 8 : 0);
                return unitA;
        }
    }
}
