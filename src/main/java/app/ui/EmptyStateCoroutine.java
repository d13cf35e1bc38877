/*
 * Chooses between showing the host fragment's video list and showing its two empty-state messages,
 * depending on whether videoList holds anything. Once the fragment is no longer added, it returns
 * without touching any view. With items, both messages are hidden and showVideos receives the
 * list. With none, both messages are shown and the pager is left as it was. The body never
 * suspends, so every view change happens in one pass.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class EmptyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsAppBusinessFragment host;

    public EmptyStateCoroutine(WhatsAppBusinessFragment host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyStateCoroutine(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WhatsAppBusinessFragment whatsAppBusinessFragment = this.host;
        if (!whatsAppBusinessFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        // The list is read once, and that same reference is both tested and passed on.
        // CopyOnWriteArrayList can be read while other threads change it without throwing
        // ConcurrentModificationException.
        CopyOnWriteArrayList list = whatsAppBusinessFragment.videoList;
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = null;
        if (!list.isEmpty()) {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentWhatsAppBusinessBinding2 = null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, written here as plain numbers.
            fragmentWhatsAppBusinessBinding2.noVideoFound.setVisibility(8);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentWhatsAppBusinessBinding3 = null;
            }
            fragmentWhatsAppBusinessBinding3.noWhatsAppVideosFound.setVisibility(8);
            whatsAppBusinessFragment.showVideos(list);
        } else {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentWhatsAppBusinessBinding4 = null;
            }
            // No adapter call happens on this path, so whatever the pager last showed stays
            // attached behind the messages.
            fragmentWhatsAppBusinessBinding4.noVideoFound.setVisibility(0);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding5 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding5 != null) {
                fragmentWhatsAppBusinessBinding = fragmentWhatsAppBusinessBinding5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            fragmentWhatsAppBusinessBinding.noWhatsAppVideosFound.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
