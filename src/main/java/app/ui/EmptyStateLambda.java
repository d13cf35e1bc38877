/*
 * A coroutine step that shows the WhatsApp fragment's noVideoFound view when the fragment is
 * attached and its videoList is empty. invoke makes a copy bound to the continuation through i and
 * runs q on that copy.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import b5.S_2;
import c6.h_2;
import kotlinx.coroutines.CoroutineScope;
import X5.i_2;

public final class EmptyStateLambda extends h_2 implements Function2<Object, Object, Object> {
    public final WhatsAppFragment fragment;

    public EmptyStateLambda(WhatsAppFragment whatsAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmptyStateLambda) i((CoroutineScope) obj, (Continuation) continuation)).q(i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        // The scope argument is dropped because q never reads it; the copy carries only the
        // fragment.
        return new EmptyStateLambda(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        WhatsAppFragment whatsAppFragment = this.fragment;
        // Nothing changes when isAdded() is false or videoList has any entry.
        if (whatsAppFragment.isAdded()) {
            // videoList is read when the step runs, not when it was created, so entries added in
            // between keep the view unchanged.
            if (whatsAppFragment.videoList.isEmpty()) {
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding != null) {
                    // 0 is View.VISIBLE. This step only shows the view; AdapterUpdateLambda sets
                    // it back to 8 (GONE) when videos arrive.
                    fragmentWhatsAppBusinessBinding.noVideoFound.setVisibility(0);
                } else {
                    S_2.x("binding");
                    throw null;
                }
            }
        }
        return i_2.a;
    }
}
