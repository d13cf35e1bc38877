/*
 * Coroutine body that clears AppState.listUpdated and gives a new video list to the fragment's
 * existing pager adapter at position 0. It needs an adapter that FolderListRefresh or
 * WhatsAppBusinessSetup built, and throws through Checks.throwUninitialized when videoAdapter is
 * still null.
 */
package app.ui;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.linkutils.AppState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.util.Checks;

public final class WhatsAppBusinessReload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsAppBusinessFragment this$0;
    /**
     * List handed to updateList as it is, with no copy or shuffle.
     */
    public final ArrayList $videoList;

    public WhatsAppBusinessReload(WhatsAppBusinessFragment whatsAppBusinessFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = whatsAppBusinessFragment;
        this.$videoList = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WhatsAppBusinessReload whatsAppBusinessReload = (WhatsAppBusinessReload) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        whatsAppBusinessReload.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WhatsAppBusinessReload(this.this$0, this.$videoList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = AppState.listUpdated;
        // With the flag cleared, the next FolderListRefresh or WhatsAppBusinessSetup run shuffles
        // its list again.
        AppState.listUpdated = false;
        VideoPagerAdapter videoPagerAdapter = this.this$0.videoAdapter;
        if (videoPagerAdapter == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        }
        Long position = new Long(0L);
        // The position is boxed as a Long because updateList takes an object; 0 is passed on every
        // reload.
        videoPagerAdapter.updateList(this.$videoList, position);
        return Unit.INSTANCE;
    }
}
