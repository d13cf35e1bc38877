/*
 * invoke creates a fresh instance through i and returns q's result. q exits with the Unit value if
 * the fragment is not added. Otherwise it rereads binding before each step, and a null binding
 * ends in throw null. All visibility changes come before playAnimation, so the animation starts on
 * a view that is already shown.
 */
package app.ui;

import android.view.View;

import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that switches to the loading state: content hidden, loading view and animation
 * shown, then the animation played.
 */
public final class ShowLoadingStateCoroutine extends c6.h_2 implements Function2<Object, Object, Object> {
    public final WhatsAppBusinessFragment fragment;

    public ShowLoadingStateCoroutine(WhatsAppBusinessFragment fragment, kotlin.coroutines.Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingStateCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(X5.i_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {

        return new ShowLoadingStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        o2.r_2.J(obj);
        WhatsAppBusinessFragment whatsAppBusinessFragment = this.fragment;
        // When the fragment is not added no view changes, so the previous state stays on screen.
        if (!whatsAppBusinessFragment.isAdded()) {

            return X5.i_2.a;
        }
        // binding is read again before each step rather than once, and each read gets the same
        // null check.
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppBusinessFragment.binding;
        if (fragmentWhatsAppBusinessBinding == null) {
            b5.S_2.x("binding");
            throw null;
        }
        // noWhatsAppVideosFound is hidden so it is not shown together with the loading views.
        fragmentWhatsAppBusinessBinding.noWhatsAppVideosFound.setVisibility(View.GONE);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppBusinessFragment.binding;
        if (fragmentWhatsAppBusinessBinding2 == null) {
            b5.S_2.x("binding");
            throw null;
        }
        fragmentWhatsAppBusinessBinding2.loadingProgress.setVisibility(View.VISIBLE);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppBusinessFragment.binding;
        if (fragmentWhatsAppBusinessBinding3 == null) {
            b5.S_2.x("binding");
            throw null;
        }
        fragmentWhatsAppBusinessBinding3.lottieAnimationView.setVisibility(View.VISIBLE);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppBusinessFragment.binding;
        if (fragmentWhatsAppBusinessBinding4 != null) {
            fragmentWhatsAppBusinessBinding4.lottieAnimationView.playAnimation();
            return X5.i_2.a;
        }
        b5.S_2.x("binding");
        throw null;
    }
}
