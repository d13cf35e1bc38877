/*
 * Pushes a new video list into the WhatsApp fragment's existing pager adapter instead of building
 * a new one. h creates a fresh instance through i and runs q. q clears AppState.keepVideoOrder, so
 * the next ListSetupCoroutine run builds from a shuffled list, then passes the list to updateList.
 * It relies on ListSetupCoroutine having set videoAdapter beforehand.
 */
package app.ui;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import app.linkutils.AppState;

public final class VideoListUpdateCoroutine extends c6.h_2 implements h6.p_2 {
    public final WhatsAppFragment fragment;
    public final ArrayList videos;

    public VideoListUpdateCoroutine(WhatsAppFragment whatsAppFragment, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
        this.videos = arrayList;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        VideoListUpdateCoroutine videoListUpdateCoroutine = (VideoListUpdateCoroutine) i((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = X5.i_2.a;
        videoListUpdateCoroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VideoListUpdateCoroutine(this.fragment, this.videos, continuation);
    }

    @Override
    public final Object q(Object obj) {
        o2.r_2.J(obj);
        boolean appReady = AppState.listUpdated;
        // Clears keepVideoOrder, so the next ListSetupCoroutine run builds its adapter from a shuffled
        // list.
        AppState.keepVideoOrder = false;
        // This run never builds an adapter; it only updates the one ListSetupCoroutine stored on
        // the fragment.
        VideoPagerAdapter videoPagerAdapter = this.fragment.videoAdapter;
        if (videoPagerAdapter == null) {
            b5.S_2.x("whatsAppVideosViewPagerAdapter");
            videoPagerAdapter = null;
        }
        // updateList receives the list object this coroutine holds, together with a Long of 0.
        videoPagerAdapter.updateList(this.videos, new Long(0L));
        return X5.i_2.a;
    }
}
