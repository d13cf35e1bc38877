/*
 * Refreshes the favourites fragment's existing adapter with a new list, or clears it and shows the
 * empty state when the list is empty. It keeps the adapter's own list object and edits it in place
 * with clear and addAll, rather than assigning a new list. Both branches end by stopping the
 * refresh spinner. It does not check isAdded, so the binding must still be set whenever it runs.
 */
package app.ui;

import android.view.View;

import app.adapter.FavouriteVideosAdapter;
import app.binding.FragmentFavouritesBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UpdateListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteVideosFragment fragment;
    public final List items;

    public UpdateListCoroutine(List list, FavouriteVideosFragment favouriteVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = favouriteVideosFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateListCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // items must be non-null. An empty list shows the empty state, clears the adapter and
        // stops the refresh indicator.
        if (this.items.isEmpty()) {
            FragmentFavouritesBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // The same binding is reused for the spinner below instead of being read again.
            binding.emptyState.setVisibility(View.VISIBLE);
            FavouriteVideosAdapter emptyAdapter = this.fragment.adapter;
            if (emptyAdapter != null) {
                // Clearing the adapter's own list and then notifying makes the pager drop every
                // page. With no adapter yet, only the views change.
                emptyAdapter.videos.clear();
                emptyAdapter.notifyDataSetChanged();
            }
            binding.swipeRefresh.setRefreshing(false);
        } else {
            FragmentFavouritesBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            // Hidden here because an earlier empty run may have shown it.
            binding2.emptyState.setVisibility(View.GONE);
            FavouriteVideosAdapter favouriteVideosAdapter = this.fragment.adapter;
            if (favouriteVideosAdapter != null) {
                // The copy is taken before clear. If items and the adapter's list are the same
                // object, clear would otherwise empty the source, and addAll would then add
                // nothing.
                Collection arrayList = new ArrayList((Collection) this.items);
                favouriteVideosAdapter.videos.clear();
                favouriteVideosAdapter.videos.addAll(arrayList);
                favouriteVideosAdapter.notifyDataSetChanged();
            }
            FragmentFavouritesBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            // Reached with or without an adapter, so the spinner always stops on this branch.
            binding3.swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
