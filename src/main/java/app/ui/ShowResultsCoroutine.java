/*
 * Shows a prepared result list in the host fragment by hiding the no-video message and then
 * passing the list to showVideos. It does nothing once the fragment is no longer added. The body
 * never suspends, so the view change and the showVideos call happen in one pass.
 */
package app.ui;

import java.util.ArrayList;

import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ShowResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsAppBusinessFragment host;
    /**
     * Passed to showVideos as the same reference.
     */
    public final ArrayList results;

    public ShowResultsCoroutine(WhatsAppBusinessFragment host, ArrayList results, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.results = results;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowResultsCoroutine(this.host, this.results, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowResultsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WhatsAppBusinessFragment whatsAppBusinessFragment = this.host;
        // Returns before the binding is read, so a detached fragment's views are never touched.
        if (!whatsAppBusinessFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppBusinessFragment.binding;
        // binding must be set before this runs; otherwise an exception naming binding is thrown.
        if (fragmentWhatsAppBusinessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentWhatsAppBusinessBinding = null;
        }
        // Hidden even when results is empty, since its size is not checked. noWhatsAppVideosFound keeps
        // whatever visibility it had.
        fragmentWhatsAppBusinessBinding.noVideoFound.setVisibility(8);
        whatsAppBusinessFragment.showVideos(this.results);
        return Unit.INSTANCE;
    }
}
