package app.ui;

import app.context.e_2;
import app.adapter.VideoPagerAdapter;
import app.linkutils.AppState;
import b5.S_2;
import L3.f_2;
import q6.B_2;
import X5.i_2;

import java.util.ArrayList;

public final class AdapterUpdateCoroutine extends c6.h_2 implements h6.p_2 {

    public final WhatsAppBusinessFragment fragment;
    public final ArrayList items;
    public final long sourceId;

    /**
     * sourceId is passed on to the adapter with every list update.
     */
    public AdapterUpdateCoroutine(WhatsAppBusinessFragment fragment, ArrayList items, long sourceId, e_2 continuation) {
        super(2, continuation);

        this.fragment = fragment;
        this.items = items;
        this.sourceId = sourceId;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Always returns i_2.a, whatever q produces.
        AdapterUpdateCoroutine coroutine = (AdapterUpdateCoroutine) i((B_2) p1, (e_2) p2);
        i_2 unit = i_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final e_2 i(Object obj, e_2 completion) {
        return new AdapterUpdateCoroutine(fragment, items, sourceId, completion);
    }

    @Override
    public final Object q(Object obj) {
        i_2 unit = i_2.a;
        o2.r_2.J(obj);
        boolean dataLoaded = AppState.dataLoaded;
        // The refresh request is set before the adapter check, so it stays set even if a null
        // adapter throws.
        AppState.refreshRequested = true;
        VideoPagerAdapter adapter = fragment.videoAdapter;
        if (adapter == null) {
            S_2.x("adapter");
            throw null;
        }

        ArrayList updatedItems = (ArrayList) f_2.q(items);
        long sourceKey = sourceId;

        // The list and source id are handed to the adapter together in one call.
        adapter.updateList(updatedItems, new Long(sourceKey));

        return unit;
    }
}
