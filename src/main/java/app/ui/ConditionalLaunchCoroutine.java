/*
 * Starts a reload of the host fragment's videos on the IO dispatcher, but only when from is less
 * than to. For example, 3 and 5 launch it, while 5 and 5 do not. The launch uses the lifecycle
 * scope of the fragment's view, so the reload is tied to that view's lifecycle.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.LifecycleScope;
import kotlin.ResultKt;

public final class ConditionalLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int from;
    public final int to;
    public final WhatsAppBusinessFragment host;

    public ConditionalLaunchCoroutine(int from, int to, WhatsAppBusinessFragment host, Continuation continuation) {
        super(2, continuation);
        this.from = from;
        this.to = to;
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalLaunchCoroutine(this.from, this.to, this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.from < this.to) {
            WhatsAppBusinessFragment whatsAppBusinessFragment = this.host;
            // getViewLifecycleOwner throws when the fragment has no view, so this must run while
            // the view exists. This coroutine returns right after launching and does not wait for
            // the reload to finish.
            CoroutineLauncher.launch(LifecycleScope.getLifecycleScope(whatsAppBusinessFragment.getViewLifecycleOwner()), Dispatchers.getIO(), new ReloadVideosCoroutine2(whatsAppBusinessFragment, null), 2);
        }
        return Unit.INSTANCE;
    }
}
