/*
 * A coroutine step that hands a newly loaded batch of videos to the WhatsApp fragment's pager, but
 * only while the fragment is still attached. invoke builds a fresh copy through i, which stores
 * the given scope, and then runs q on that copy with i_2.a. q hides the two empty-state views and
 * appends items to the pager's VideoPagerAdapter. When the pager holds an adapter of another type,
 * or none, q rebuilds the display through showVideos instead.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import app.adapter.VideoPagerAdapter;
import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import b5.S_2;
import c6.h_2;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.recyclerview.widget.RecyclerView;
import X5.i_2;

public final class AdapterUpdateLambda extends h_2 implements Function2<Object, Object, Object> {
    public Object scope;
    public final WhatsAppFragment fragment;
    /**
     * Raw list passed in at construction and carried over to every copy that i makes; q passes it
     * unchanged to addVideos.
     */
    public final List items;

    public AdapterUpdateLambda(WhatsAppFragment whatsAppFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call works on a new instance bound to the given continuation, so the fields of the
        // instance that receives invoke are never changed.
        return ((AdapterUpdateLambda) i((CoroutineScope) obj, (Continuation) continuation)).q(i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        AdapterUpdateLambda adapterUpdateLambda = new AdapterUpdateLambda(this.fragment, this.items, continuation);
        // Stores the scope object on the copy, not on this instance, so every invocation has its
        // own scope value.
        adapterUpdateLambda.scope = obj;
        return adapterUpdateLambda;
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WhatsAppFragment whatsAppFragment = this.fragment;
        // When isAdded() is false, the step returns before touching the binding.
        if (!whatsAppFragment.isAdded()) {
            return i_2.a;
        }
        Object unit = null;
        // The binding field is read again before each view change, and each read repeats the null
        // check, so a null binding ends the step with an exception at that point.
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding == null) {
            S_2.x("binding");
            throw null;
        }
        // 8 is View.GONE. Both empty-state views are collapsed before the pager is updated.
        fragmentWhatsAppBusinessBinding.noVideoFound.setVisibility(8);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding2 == null) {
            S_2.x("binding");
            throw null;
        }
        fragmentWhatsAppBusinessBinding2.noWhatsAppVideosFound.setVisibility(8);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding3 == null) {
            S_2.x("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = fragmentWhatsAppBusinessBinding3.viewPager.getAdapter();
        // The safe cast gives null for an adapter of another type or for no adapter at all. In
        // either case unit stays null, which selects the fallback below.
        VideoPagerAdapter videoPagerAdapter = adapter instanceof VideoPagerAdapter ? (VideoPagerAdapter) adapter : null;
        if (videoPagerAdapter != null) {
            videoPagerAdapter.addVideos(this.items);
            // Setting unit to a non-null value is what skips the showVideos fallback.
            unit = i_2.a;
        }
        // Without a matching adapter the list is shown from scratch
        if (unit == null) {
            // The fallback reads the fragment's videoList field, not the items passed to this
            // step.
            whatsAppFragment.showVideos(whatsAppFragment.videoList);
        }
        return i_2.a;
    }
}
