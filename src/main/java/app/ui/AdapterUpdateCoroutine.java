/*
 * Hands a new item list to the fragment's video adapter inside a coroutine body. h builds a fresh
 * instance through i, which carries fragment, items and sourceId over with the given continuation,
 * and then runs q on it. q sets AppState.listUpdated to true and passes the list returned by
 * SharedHelpers.shuffledList for items, together with sourceId boxed as a Long, to
 * VideoPagerAdapter.updateList.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import app.adapter.VideoPagerAdapter;
import app.linkutils.AppState;
import b5.S_2;
import app.dynamite.SharedHelpers;
import kotlinx.coroutines.CoroutineScope;
import X5.i_2;

import java.util.ArrayList;

public final class AdapterUpdateCoroutine extends c6.h_2 implements h6.p_2 {

    public final WhatsAppBusinessFragment fragment;
    public final ArrayList items;
    public final long sourceId;

    public AdapterUpdateCoroutine(WhatsAppBusinessFragment fragment, ArrayList items, long sourceId, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
        this.items = items;
        this.sourceId = sourceId;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        AdapterUpdateCoroutine coroutine = (AdapterUpdateCoroutine) i((CoroutineScope) p1, (Continuation) p2);
        Object unit = i_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Continuation i(Object obj, Continuation completion) {
        return new AdapterUpdateCoroutine(fragment, items, sourceId, completion);
    }

    @Override
    public final Object q(Object obj) {
        Object unit = i_2.a;
        o2.r_2.J(obj);
        boolean dataLoaded = AppState.listUpdated;
        // The flag is set before the adapter null check, so it stays true even when a missing
        // adapter ends q with throw null.
        AppState.listUpdated = true;
        VideoPagerAdapter adapter = fragment.videoAdapter;
        if (adapter == null) {
            S_2.x("adapter");
            throw null;
        }

        ArrayList updatedItems = (ArrayList) SharedHelpers.shuffledList(items);
        long sourceKey = sourceId;

        adapter.updateList(updatedItems, new Long(sourceKey));

        return unit;
    }
}
