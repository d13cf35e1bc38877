/*
 * Swaps the list inside the favourites fragment's existing adapter and refreshes it, without
 * building a new adapter. It first sets the global AppState.isReplacingItems flag, which makes
 * PagerSetupWithCacheCoroutine skip shuffling on its later runs. The flag is set whenever items is
 * non-null, even when the fragment has no adapter yet. A null items changes nothing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FavouriteVideosAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.linkutils.AppState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ReplaceItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final FavouriteVideosFragment fragment;

    public ReplaceItemsCoroutine(List list, FavouriteVideosFragment favouriteVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = favouriteVideosFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceItemsCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.items != null) {
            AppState.isReplacingItems = true;
            FavouriteVideosAdapter favouriteVideosAdapter = this.fragment.adapter;
            if (favouriteVideosAdapter != null) {
                // The cast requires items to be an ArrayList.
                ArrayList arrayList = (ArrayList) this.items;
                Number boxedZero = Long.valueOf(0L);
                favouriteVideosAdapter.videos = arrayList;
                // idBase goes back to 0, hasMovedToTop to false, and the position-to-fragment map
                // is emptied, so no per-position state from the old list is kept.
                // notifyDataSetChanged then makes the pager rebind every page.
                favouriteVideosAdapter.idBase = boxedZero.longValue();
                favouriteVideosAdapter.hasMovedToTop = false;
                favouriteVideosAdapter.fragmentsByPosition.clear();
                favouriteVideosAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
