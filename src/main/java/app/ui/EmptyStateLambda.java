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
 * Coroutine step that shows the empty-state view when loading ends with no videos.
 */
public final class EmptyStateLambda extends h_2 implements Operation {
    public final WhatsAppFragment fragment;

    public EmptyStateLambda(WhatsAppFragment whatsAppFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmptyStateLambda) i((B_2) obj, (e_2) continuation)).q(i_2.a);
    }

    @Override
    public final e_2 i(Object obj, e_2 continuation) {
        return new EmptyStateLambda(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        TaskResults.throwOnFailure(obj);
        WhatsAppFragment whatsAppFragment = this.fragment;
        // Nothing changes when w() is false or videoItems has any entry.
        if (whatsAppFragment.w()) {
            if (whatsAppFragment.videoItems.isEmpty()) {
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding != null) {
                    // Visibility 0 is VISIBLE.
                    fragmentWhatsAppBusinessBinding.emptyStateView.setVisibility(0);
                } else {
                    S_2.x("binding");
                    throw null;
                }
            }
        }
        return i_2.a;
    }
}
