/*
 * Runs as a coroutine body that sets the shared AppState.listUpdated flag to true. It then passes
 * the stored videos, run through SharedHelpers.shuffledList, to the fragment's pager adapter
 * through updateList, together with the stored timestamp.
 */
package app.ui;

import app.adapter.VideoPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.linkutils.AppState;
import kotlin.ResultKt;
import app.dynamite.SharedHelpers;

import java.util.ArrayList;

/**
 * Coroutine body that hands the loaded videos to the WhatsApp videos pager adapter.
 */
public final class SaveVideosAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WhatsAppFragment fragment;
    /**
     * The list and timestamp are passed into each instance that create builds, so every run hands
     * the adapter the same data.
     */
    public final ArrayList videos;
    public final long timestamp;

    public SaveVideosAction(WhatsAppFragment whatsAppFragment, ArrayList arrayList, long j, Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
        this.videos = arrayList;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveVideosAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveVideosAction(this.fragment, this.videos, this.timestamp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag is set to true before the adapter is checked, whether or not the update then
        // succeeds.
        boolean ready = AppState.listUpdated;
        AppState.listUpdated = true;
        VideoPagerAdapter videoPagerAdapter = this.fragment.videoAdapter;
        // If the adapter has not been assigned, an UninitializedPropertyAccessException naming it
        // is raised, and the flag stays set.
        if (videoPagerAdapter != null) {
            // The timestamp is boxed to Long for updateList.
            videoPagerAdapter.updateList((ArrayList) SharedHelpers.shuffledList(this.videos), new Long(this.timestamp));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("whatsAppVideosViewPagerAdapter");
        throw null;
    }
}
