/*
 * Coroutine body that pushes a NewFolderVideosFragment's current video list into its pager
 * adapter, without suspending. invoke builds a fresh instance through create and runs it with
 * Unit, so every launch works on the same fragment.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import app.adapter.VideoPagerAdapter;
import app.linkutils.AppState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class NotifyAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewFolderVideosFragment fragment;

    public NotifyAdapterCoroutine(NewFolderVideosFragment newFolderVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newFolderVideosFragment;
    }

    @Override // h6.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyAdapterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // c6.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyAdapterCoroutine(this.fragment, continuation);
    }

    @Override // c6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        o2.r_2.J(obj);
        // Cleared even when no adapter exists yet.
        AppState.listUpdated = false;
        VideoPagerAdapter videoPagerAdapter = this.fragment.adapter;
        if (videoPagerAdapter != null) {
            // A fresh copy goes to updateList, so later adds or removes on the fragment's list
            // don't change the list object the adapter got.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(this.fragment.getVideoList());
            videoPagerAdapter.updateList(arrayList, new Long(0L));
        }
        return Unit.INSTANCE;
    }
}
