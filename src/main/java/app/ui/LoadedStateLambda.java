/*
 * A coroutine step that swaps the WhatsApp fragment's loading indicator for its
 * noWhatsAppVideosFound and animation views, provided the fragment is still attached. invoke
 * builds a copy bound to the continuation through i and runs q on that copy. q rereads the binding
 * field before every view change. A null binding stops the sequence with an exception partway
 * through, and the views already changed stay as they are.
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

public final class LoadedStateLambda extends h_2 implements Function2<Object, Object, Object> {
    public final WhatsAppFragment fragment;

    public LoadedStateLambda(WhatsAppFragment whatsAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadedStateLambda) i((CoroutineScope) obj, (Continuation) continuation)).q(i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        // The scope argument is not kept; the copy carries only the fragment.
        return new LoadedStateLambda(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        WhatsAppFragment whatsAppFragment = this.fragment;
        // When isAdded() is false, every view is left as it was.
        if (!whatsAppFragment.isAdded()) {
            return i_2.a;
        }
        // The first null check comes before any view change, so a binding that is null from the
        // start changes nothing.
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding == null) {
            S_2.x("binding");
            throw null;
        }
        // Order: the loading view goes GONE (8), then the content and animation views become
        // VISIBLE (0), and only then is playAnimation() called on the now-visible animation view.
        fragmentWhatsAppBusinessBinding.loadingProgress.setVisibility(8);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding2 == null) {
            S_2.x("binding");
            throw null;
        }
        // AdapterUpdateLambda hides this same view again, with visibility 8, when a batch of
        // videos reaches the pager.
        fragmentWhatsAppBusinessBinding2.noWhatsAppVideosFound.setVisibility(0);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding3 == null) {
            S_2.x("binding");
            throw null;
        }
        fragmentWhatsAppBusinessBinding3.lottieAnimationView.setVisibility(0);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppFragment.binding;
        // The last read of the binding: when it is null, the views are already shown but the
        // animation never starts.
        if (fragmentWhatsAppBusinessBinding4 != null) {
            fragmentWhatsAppBusinessBinding4.lottieAnimationView.playAnimation();
            // Returns only after playAnimation; a null binding falls through to the exception
            // below.
            return i_2.a;
        }
        S_2.x("binding");
        throw null;
    }
}
