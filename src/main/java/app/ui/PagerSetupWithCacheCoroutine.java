/*
 * Sets up the favourites fragment's pager in the same way as the plain pager setup, except that
 * the global AppState.isReplacingItems flag decides the item order. When the flag is false, the
 * adapter gets a shuffled copy of items. When it is true, the adapter gets items itself.
 * ReplaceItemsCoroutine sets that flag to true, and nothing in this file resets it, so after a
 * replacement every later run keeps the caller's order. Both branches store the adapter on the
 * fragment, attach it, apply the shared offscreen limit and vertical orientation, and stop the
 * refresh spinner. No runnable is posted and no page is selected here.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.FavouriteVideosAdapter;
import app.binding.FragmentFavouritesBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.FolderViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import app.runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class PagerSetupWithCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Handed to the adapter constructor in both branches as its long id argument.
     */
    public final long cacheId;
    public final FavouriteVideosFragment fragment;
    public final List items;

    public PagerSetupWithCacheCoroutine(FavouriteVideosFragment favouriteVideosFragment, List list, long cacheId, Continuation continuation) {
        super(2, continuation);
        this.fragment = favouriteVideosFragment;
        this.items = list;
        this.cacheId = cacheId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PagerSetupWithCacheCoroutine(this.fragment, this.items, this.cacheId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagerSetupWithCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Once the fragment is detached, the whole body is skipped and only Unit is returned.
        if (this.fragment.isAdded()) {
            // A null list shows the empty state and stops the refresh indicator. A non-null empty list still builds an
            // adapter.
            if (this.items != null) {
                // Starts as null and is assigned in each branch only when the binding is present.
                // A missing binding throws before the spinner call.
                FragmentFavouritesBinding bindingD = null;
                // When no replacement is in progress, the adapter gets a shuffled copy
                // of items, which must be an ArrayList for the cast.
                if (!AppState.isReplacingItems) {
                    FragmentFavouritesBinding bindingD2 = this.fragment.binding;
                    if (bindingD2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD2 = null;
                    }
                    Context context = bindingD2.rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                    // shuffled builds a new list in random order, so items keeps its own order.
                    // For example, a, b, c may come out as c, a, b, and a later run may give a
                    // different order.
                    ArrayList videos = (ArrayList) CollectionsKt.shuffled((Iterable) this.items);
                    // folderViewModel must be set before this runs, and the exception for a
                    // missing value names it sharedViewModel.
                    FolderViewModel viewModel = this.fragment.folderViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        viewModel = null;
                    }
                    FavouriteVideosAdapter fVA = new FavouriteVideosAdapter(context, videos, viewModel, this.cacheId, this.fragment);
                    // Stored on the fragment so that ReplaceItemsCoroutine and UpdateListCoroutine
                    // act on this adapter.
                    this.fragment.adapter = fVA;
                    FragmentFavouritesBinding bindingD3 = this.fragment.binding;
                    if (bindingD3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD3 = null;
                    }
                    // Attaching the adapter replaces any adapter already on the pager.
                    bindingD3.viewPager.setAdapter(fVA);
                    FragmentFavouritesBinding bindingD4 = this.fragment.binding;
                    if (bindingD4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD4 = null;
                    }
                    // The same shared offscreen limit is used in both branches, so the number of
                    // neighbouring pages kept alive does not depend on the flag.
                    bindingD4.viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                    FragmentFavouritesBinding bindingD5 = this.fragment.binding;
                    if (bindingD5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD5 = null;
                    }
                    bindingD5.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                    FragmentFavouritesBinding bindingD6 = this.fragment.binding;
                    if (bindingD6 != null) {
                        bindingD = bindingD6;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // Stops the refresh spinner only after the pager is fully configured.
                    bindingD.swipeRefresh.setRefreshing(false);
                } else {
                    FragmentFavouritesBinding bindingD7 = this.fragment.binding;
                    if (bindingD7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD7 = null;
                    }
                    Context context2 = bindingD7.rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
                    // This branch keeps the caller's order unchanged. The cast means items must be
                    // an ArrayList, or a ClassCastException is thrown.
                    ArrayList videos2 = (ArrayList) this.items;
                    FolderViewModel viewModel2 = this.fragment.folderViewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        viewModel2 = null;
                    }
                    // Apart from the list it receives, this branch builds the adapter exactly as
                    // the shuffled branch does, with the same view model, cacheId and fragment.
                    FavouriteVideosAdapter fVA2 = new FavouriteVideosAdapter(context2, videos2, viewModel2, this.cacheId, this.fragment);
                    // Replaces the reference left by any earlier run, so fragment.adapter always
                    // matches the adapter attached below.
                    this.fragment.adapter = fVA2;
                    FragmentFavouritesBinding bindingD8 = this.fragment.binding;
                    if (bindingD8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD8 = null;
                    }
                    bindingD8.viewPager.setAdapter(fVA2);
                    FragmentFavouritesBinding bindingD9 = this.fragment.binding;
                    if (bindingD9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD9 = null;
                    }
                    bindingD9.viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                    FragmentFavouritesBinding bindingD10 = this.fragment.binding;
                    if (bindingD10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        bindingD10 = null;
                    }
                    bindingD10.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                    FragmentFavouritesBinding bindingD11 = this.fragment.binding;
                    if (bindingD11 != null) {
                        bindingD = bindingD11;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    bindingD.swipeRefresh.setRefreshing(false);
                }
            } else {
                FragmentFavouritesBinding bindingD12 = this.fragment.binding;
                if (bindingD12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD12 = null;
                }
                // Only the empty state and the spinner change, so any adapter already on the pager
                // stays attached.
                bindingD12.emptyState.setVisibility(View.VISIBLE);
                bindingD12.swipeRefresh.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
