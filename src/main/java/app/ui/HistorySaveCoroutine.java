/*
 * Clears AppState.listUpdated, then hands the fragment's adapter a fresh mutable copy of the given
 * list along with the current time in milliseconds. invoke first builds a new instance through i
 * with the incoming continuation, then runs q on that instance, so each run reuses the fragment
 * and list captured here.
 */
package app.ui;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import app.dynamite.SharedHelpers;
import kotlin.jvm.functions.Function2;
import app.linkutils.AppState;
import kotlin.ResultKt;

public final class HistorySaveCoroutine extends c6.h_2 implements Function2<Object, Object, Object> {

    public final AllVideosFragment fragment;
    public final ArrayList list;

    public HistorySaveCoroutine(AllVideosFragment allVideosFragment, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = allVideosFragment;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object obj2) {
        return ((HistorySaveCoroutine) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) obj2)).q(X5.i_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HistorySaveCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis();
        AppState.listUpdated = false;
        VideoPagerAdapter adapter = this.fragment.adapter;
        // With no adapter the list update is skipped, but listUpdated has already been cleared.
        if (adapter != null) {
            adapter.updateList((ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) this.list), new Long(currentTimeMillis));
        }

        return X5.i_2.a;
    }
}
