/*
 * Builds a MixedFragmentAdapter over a given item list, attaches it to the browse fragment's view
 * pager, and then stops the refresh spinner. create copies the fragment and the list into a fresh
 * instance for each start. invoke calls create and then runs invokeSuspend with Unit. The body has
 * no suspension point, so it runs straight through in one step. The fragment's binding must be set
 * before the body runs, because each read of it throws an uninitialized-property exception naming
 * binding otherwise.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import app.adapter.MixedFragmentAdapter;
import app.binding.BrowseVideosBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class BindAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowseVideosFragment fragment;
    /**
     * Passed to the adapter constructor unchanged.
     */
    public final List items;

    public BindAdapterCoroutine(BrowseVideosFragment fragment, List items, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BindAdapterCoroutine(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindAdapterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value given to resume is a failure result. On the normal path from
        // invoke it is Unit, so nothing is thrown.
        ResultKt.throwOnFailure(obj);
        BrowseVideosFragment browseVideosFragment = this.fragment;
        BrowseVideosBinding browseVideosBinding = browseVideosFragment.binding;
        BrowseVideosBinding browseVideosBinding2 = null;
        if (browseVideosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            browseVideosBinding = null;
        }
        // The adapter is built with the context of the binding's root view, so this must run after
        // the view exists.
        Context context = browseVideosBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        MixedFragmentAdapter mixedFragmentAdapter = new MixedFragmentAdapter(context, this.items, browseVideosFragment);
        BrowseVideosBinding browseVideosBinding3 = browseVideosFragment.binding;
        if (browseVideosBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            browseVideosBinding3 = null;
        }
        // Setting an adapter replaces whatever adapter the pager had, so each run rebinds the
        // pager to this item list.
        browseVideosBinding3.viewPager.setAdapter(mixedFragmentAdapter);
        BrowseVideosBinding browseVideosBinding4 = browseVideosFragment.binding;
        if (browseVideosBinding4 != null) {
            browseVideosBinding2 = browseVideosBinding4;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The spinner stops only after the new adapter is attached.
        browseVideosBinding2.btnRefreshVideos.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
