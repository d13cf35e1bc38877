package app.ui;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import app.base.UnitValue;
import app.continuations.SuspendContinuation;
import app.coroutines.SuspendBlock;
import app.functions.TwoArgFunction;
import app.linkutils.AppState;
import app.results.ResultChecks;
import app.scopes.TaskScope;
import app.util.Checks;

/**
 * Coroutine body that clears AppState.listUpdated and pushes $videoList into the existing pager
 * adapter at position 0.
 */
public final class WhatsAppBusinessReload extends SuspendBlock implements TwoArgFunction {
    public final WhatsAppBusinessFragment this$0;
    public final ArrayList $videoList;

    public WhatsAppBusinessReload(WhatsAppBusinessFragment whatsAppBusinessFragment, ArrayList arrayList, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = whatsAppBusinessFragment;
        this.$videoList = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WhatsAppBusinessReload whatsAppBusinessReload = (WhatsAppBusinessReload) create((TaskScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        whatsAppBusinessReload.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new WhatsAppBusinessReload(this.this$0, this.$videoList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        boolean enabled = AppState.enabled;
        // The flag is cleared first, so a later setup or refresh takes its not-updated branch.
        AppState.listUpdated = false;
        VideoPagerAdapter videoPagerAdapter = this.this$0.videoAdapter;
        // Needs an adapter built by an earlier setup; without one it throws with "adapter".
        if (videoPagerAdapter == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        }
        // The start position is passed boxed, as 0.
        Long position = new Long(0L);
        videoPagerAdapter.updateList(this.$videoList, position);
        return UnitValue.INSTANCE;
    }
}
