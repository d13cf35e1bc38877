package app.ui;

import app.context.e_2;
import app.binding.FragmentWhatsAppBusinessBinding;
import app.functions.Operation;
import app.tasks.TaskResults;
import b5.S_2;
import c6.h_2;
import q6.B_2;
import X5.i_2;

/**
 * Coroutine step that swaps the loading view for the content and sets up animationView.
 */
public final class LoadedStateLambda extends h_2 implements Operation {
    public final WhatsAppFragment fragment;

    public LoadedStateLambda(WhatsAppFragment whatsAppFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadedStateLambda) i((B_2) obj, (e_2) continuation)).q(i_2.a);
    }

    @Override
    public final e_2 i(Object obj, e_2 continuation) {
        return new LoadedStateLambda(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        TaskResults.throwOnFailure(obj);
        WhatsAppFragment whatsAppFragment = this.fragment;
        // When w() is false, every view is left as it was.
        if (!whatsAppFragment.w()) {
            return i_2.a;
        }
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding == null) {
            S_2.x("binding");
            throw null;
        }
        // Order: the loading view goes GONE (8), then the content and animation views become
        // VISIBLE (0), and only then is f() called on the now-visible animation view.
        fragmentWhatsAppBusinessBinding.loadingView.setVisibility(8);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding2 == null) {
            S_2.x("binding");
            throw null;
        }
        fragmentWhatsAppBusinessBinding2.contentView.setVisibility(0);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding3 == null) {
            S_2.x("binding");
            throw null;
        }
        fragmentWhatsAppBusinessBinding3.animationView.setVisibility(0);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppFragment.binding;
        // A null binding at any point throws, and any visibility changes already made stay in
        // place.
        if (fragmentWhatsAppBusinessBinding4 != null) {
            fragmentWhatsAppBusinessBinding4.animationView.f();
            return i_2.a;
        }
        S_2.x("binding");
        throw null;
    }
}
