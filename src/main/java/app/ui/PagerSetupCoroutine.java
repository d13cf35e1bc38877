/*
 * Builds a FavouriteVideosAdapter for the favourites fragment from a loaded list and sets up its
 * pager, or shows the empty state when nothing was loaded. Everything is skipped once the fragment
 * is no longer added. On the list path, the adapter is stored on the fragment as well as set on
 * the pager, so ReplaceItemsCoroutine and UpdateListCoroutine can later reach it through
 * fragment.adapter. The pager then gets the shared offscreen limit and vertical paging, and the
 * refresh spinner stops. Last, a PagerSetupRunnable carrying startPage, the list and the fragment
 * is posted to the pager.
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
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.linkutils.AppConstants;
import app.runnables.PagerSetupRunnable;
import app.runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class PagerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long categoryId;
    public final FavouriteVideosFragment fragment;
    public final List items;
    /**
     * Used only by the posted runnable; the adapter itself is built without it.
     */
    public final int startPage;

    public PagerSetupCoroutine(FavouriteVideosFragment favouriteVideosFragment, List list, long categoryId, int startPage, Continuation continuation) {
        super(2, continuation);
        this.fragment = favouriteVideosFragment;
        this.items = list;
        this.categoryId = categoryId;
        this.startPage = startPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PagerSetupCoroutine(this.fragment, this.items, this.categoryId, this.startPage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagerSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.fragment.isAdded()) {
            // A null list means nothing was loaded, so the empty state is shown and the refresh
            // indicator is stopped. An empty but
            // non-null list still builds an adapter.
            if (this.items != null) {
                FragmentFavouritesBinding bindingD = this.fragment.binding;
                if (bindingD == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD = null;
                }
                Context context = bindingD.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                // The cast requires the caller to pass an ArrayList; any other List type fails
                // here with ClassCastException.
                ArrayList videos = (ArrayList) this.items;
                // folderViewModel must be set before this runs, and the exception for a missing
                // value names it sharedViewModel.
                FolderViewModel viewModel = this.fragment.folderViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    viewModel = null;
                }
                FavouriteVideosAdapter fVA = new FavouriteVideosAdapter(context, videos, viewModel, this.categoryId, this.fragment);
                // Stored before being attached, so coroutines that read fragment.adapter find this
                // same instance.
                this.fragment.adapter = fVA;
                FragmentFavouritesBinding bindingD2 = this.fragment.binding;
                if (bindingD2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD2 = null;
                }
                bindingD2.viewPager.setAdapter(fVA);
                FragmentFavouritesBinding bindingD3 = this.fragment.binding;
                if (bindingD3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD3 = null;
                }
                // The limit comes from AppConstants, so every favourites pager built here keeps
                // the same number of neighbouring pages alive.
                bindingD3.viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                FragmentFavouritesBinding bindingD4 = this.fragment.binding;
                if (bindingD4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD4 = null;
                }
                // Vertical orientation makes the pages scroll up and down rather than sideways.
                bindingD4.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                FragmentFavouritesBinding bindingD5 = this.fragment.binding;
                if (bindingD5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD5 = null;
                }
                // The spinner stops before the posted runnable runs, not after it.
                bindingD5.swipeRefresh.setRefreshing(false);
                FragmentFavouritesBinding bindingD6 = this.fragment.binding;
                if (bindingD6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD6 = null;
                }
                ViewPager2 viewPager2 = bindingD6.viewPager;
                int i = this.startPage;
                // Posting rather than calling directly means the runnable runs on a later pass of
                // the main looper, after this method has returned and the pager has the new
                // adapter. The value 5 is passed to the runnable unchanged.
                viewPager2.post(new PagerSetupRunnable(i, this.items, this.fragment, 5));
            } else {
                FragmentFavouritesBinding bindingD7 = this.fragment.binding;
                if (bindingD7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindingD7 = null;
                }
                // Only the empty state and the spinner change here, so an adapter from an earlier
                // run may still be attached behind the empty-state view.
                bindingD7.emptyState.setVisibility(View.VISIBLE);
                bindingD7.swipeRefresh.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
