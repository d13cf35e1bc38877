/*
 * Body for WhatsAppBusinessFragment that shows noVideoFound when the fragment's videoList is
 * empty. invoke creates a fresh instance through i and returns what q returns. q returns at once
 * if the fragment is not added, and it never hides the view, so a non-empty list leaves
 * noVideoFound as it was.
 */
package app.ui;

import android.view.View;

import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.jvm.functions.Function2;

public final class ShowEmptyViewCoroutine extends c6.h_2 implements Function2<Object, Object, Object> {
    public final WhatsAppBusinessFragment fragment;

    public ShowEmptyViewCoroutine(WhatsAppBusinessFragment fragment, kotlin.coroutines.Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowEmptyViewCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(X5.i_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {

        return new ShowEmptyViewCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        o2.r_2.J(obj);
        WhatsAppBusinessFragment whatsAppBusinessFragment = this.fragment;
        // The added check comes first, so a detached fragment never reaches the binding.
        if (!whatsAppBusinessFragment.isAdded()) {

            return X5.i_2.a;
        }

        if (whatsAppBusinessFragment.videoList.isEmpty()) {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppBusinessFragment.binding;
            // A null binding with an empty list ends in throw null.
            if (fragmentWhatsAppBusinessBinding != null) {

                fragmentWhatsAppBusinessBinding.noVideoFound.setVisibility(View.VISIBLE);
            } else {
                b5.S_2.x("binding");
                throw null;
            }
        }

        return X5.i_2.a;
    }
}
