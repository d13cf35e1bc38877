package app.ui;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import app.dynamite.SharedHelpers;
import app.functions.Operation;
import app.linkutils.AppState;
import app.tasks.ResultUtils;

/**
 * Coroutine step that passes list to the fragment's adapter along with the current time.
 */
public final class HistorySaveCoroutine extends c6.h_2 implements Operation {

    public final AllVideosFragment fragment;
    public final ArrayList list;

    public HistorySaveCoroutine(AllVideosFragment allVideosFragment, ArrayList arrayList, a6.e_2 continuation) {
        this.fragment = allVideosFragment;
        this.list = arrayList;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj2) {
        return ((HistorySaveCoroutine) i((q6.B_2) scope, (a6.e_2) obj2)).q(X5.i_2.a);
    }

    @Override
    public final a6.e_2 i(Object obj, a6.e_2 continuation) {
        // Each continuation gets a fresh instance sharing the same fragment and list.
        return new HistorySaveCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object q(Object obj) {
        ResultUtils.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is cleared even when adapter is null, in which case the list is not delivered.
        AppState.pendingRefresh = false;
        VideoPagerAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            // The timestamp is read once, before the flag is cleared, and passed together with the
            // list.
            adapter.updateList((ArrayList) SharedHelpers.toList(this.list), new Long(currentTimeMillis));
        }

        return X5.i_2.a;
    }
}
