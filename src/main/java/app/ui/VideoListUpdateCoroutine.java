package app.ui;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import app.linkutils.AppState;

/**
 * Coroutine body that pushes a new video list into the fragment's existing pager adapter.
 */
public final class VideoListUpdateCoroutine extends c6.h_2 implements h6.p_2 {
    public final WhatsAppFragment fragment;
    public final ArrayList videos;

    public VideoListUpdateCoroutine(WhatsAppFragment whatsAppFragment, ArrayList arrayList, a6.e_2 continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
        this.videos = arrayList;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        VideoListUpdateCoroutine videoListUpdateCoroutine = (VideoListUpdateCoroutine) i((q6.B_2) coroutineScope, (a6.e_2) continuation);
        X5.i_2 unit = X5.i_2.a;
        videoListUpdateCoroutine.q(unit);
        return unit;
    }

    @Override
    public final a6.e_2 i(Object obj, a6.e_2 continuation) {
        return new VideoListUpdateCoroutine(this.fragment, this.videos, continuation);
    }

    @Override
    public final Object q(Object obj) {
        o2.r_2.J(obj);
        boolean appReady = AppState.appReady;
        // Clears keepOrder, so the next ListSetupCoroutine run builds its adapter from a shuffled
        // list.
        AppState.keepOrder = false;
        // Requires the adapter created by ListSetupCoroutine; this coroutine never creates one.
        VideoPagerAdapter videoPagerAdapter = this.fragment.videoAdapter;
        if (videoPagerAdapter == null) {
            b5.S_2.x("whatsAppVideosViewPagerAdapter");
            videoPagerAdapter = null;
        }
        videoPagerAdapter.updateList(this.videos, new Long(0L));
        return X5.i_2.a;
    }
}
