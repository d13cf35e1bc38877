/*
 * Coroutine body that marks the shared video list as updated and pushes the captured items into
 * AllVideosFragment's adapter. invoke creates a fresh instance and runs the body straight through,
 * since it has no suspension point.
 */
package app.ui;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import app.linkutils.AppState;

import com.ixnodex.videoplayer.hd.model.VideoItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllVideosFragment this$0;
    public final ArrayList<VideoItem> $items;

    public SaveListCoroutine(AllVideosFragment allVideosFragment, ArrayList<VideoItem> arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = allVideosFragment;
        this.$items = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveListCoroutine coroutine = (SaveListCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The fragment and item list are carried over; the value argument is ignored.
        return new SaveListCoroutine(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is set before the adapter check, so it becomes true even when no adapter exists
        // yet.
        AppState.listUpdated = true;
        VideoPagerAdapter videoPagerAdapter = this.this$0.adapter;
        if (videoPagerAdapter != null) {
            // A null adapter skips the update; the second argument is always a Long of 0.
            videoPagerAdapter.updateList(this.$items, new Long((long) 0));
        }
        return Unit.INSTANCE;
    }
}
