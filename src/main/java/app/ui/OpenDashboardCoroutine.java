/*
 * Body that starts a download of the current video for BrowseExoPlayerFragment. invoke builds a
 * fresh instance through i and runs q. q does nothing unless the fragment is added, state.value is
 * false and the fragment's retained flag is off. It then sets that flag and passes the item's link
 * as a String, the host activity as a DashboardActivity and a FavoriteOrDownloadAction with id 0
 * to AppUtils.startDownload.
 */
package app.ui;

import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;

import app.binding.BrowseExoPlayerBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.BooleanHolder;
import app.util.AppUtils;

public final class OpenDashboardCoroutine extends c6.h_2 implements Function2<Object, Object, Object> {
    public final BrowseExoPlayerFragment fragment;
    /**
     * Only its value is read; true blocks the download.
     */
    public final BooleanHolder state;

    public OpenDashboardCoroutine(BrowseExoPlayerFragment browseExoPlayerFragment, BooleanHolder booleanHolder, Continuation continuation) {

        super(2, continuation);
        this.fragment = browseExoPlayerFragment;
        this.state = booleanHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenDashboardCoroutine openDashboardCoroutine = (OpenDashboardCoroutine) i((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = X5.i_2.a;
        openDashboardCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {

        return new OpenDashboardCoroutine(this.fragment, this.state, continuation);
    }

    @Override
    public final Object q(Object obj) {
        o2.r_2.J(obj);
        BrowseExoPlayerFragment browseExoPlayerFragment = this.fragment;
        if (browseExoPlayerFragment.isAdded()) {
            BrowseExoPlayerBinding browseExoBinding = browseExoPlayerFragment.binding;

            if (browseExoBinding == null) {
                b5.S_2.x("binding");
                throw null;
            }

            if (!this.state.value) {
                if (!browseExoPlayerFragment.isRetained()) {
                    // The flag is set before the download call, so a repeat run while it stays
                    // true starts nothing.
                    browseExoPlayerFragment.setRetained(true);

                    OnlineVideosLinkItem onlineVideosLinkItem = browseExoPlayerFragment.getVideoItem();
                    // String.valueOf turns a missing item or link into the text null, which is
                    // then passed as the URL. requireActivity is cast to DashboardActivity and
                    // throws ClassCastException under any other host.
                    AppUtils.startDownload(String.valueOf(onlineVideosLinkItem != null ? onlineVideosLinkItem.getOnlineVideoLink() : null), (DashboardActivity) browseExoPlayerFragment.requireActivity(), new FavoriteOrDownloadAction(browseExoPlayerFragment, 0));

                }
            }
        }
        return X5.i_2.a;
    }
}
