/*
 * Runs AllVideosFragment.Companion.loadVideos for the stored fragment as a coroutine body and
 * returns its result as the coroutine's result.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body that asks the all-videos fragment to load its videos.
 */
public final class PlayerLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AllVideosFragment fragment;

    public PlayerLoadAction(AllVideosFragment allVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = allVideosFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create with the given continuation and runs
        // it with Unit as the resumed value.
        return ((PlayerLoadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerLoadAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed with is a failed Result, before any loading starts.
        ResultKt.throwOnFailure(obj);
        return AllVideosFragment.Companion.loadVideos(this.fragment);
    }
}
