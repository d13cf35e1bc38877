/*
 * Adds a batch of items to the host fragment's pager when a VideoPagerAdapter is already attached.
 * Otherwise it falls back to calling showVideos with the fragment's whole videoList. Before either
 * path, both empty-state messages are hidden, so they stay hidden even if items is empty. Once the
 * fragment is no longer added, nothing happens.
 */
package app.ui;

import java.util.List;

import app.adapter.VideoPagerAdapter;
import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;
import app.runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SearchAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create, set right after construction.
     */
    public Object L$0;
    public final WhatsAppBusinessFragment host;
    public final List items;

    public SearchAdapterCoroutine(WhatsAppBusinessFragment host, List items, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchAdapterCoroutine coroutine = new SearchAdapterCoroutine(this.host, this.items, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchAdapterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        WhatsAppBusinessFragment whatsAppBusinessFragment = this.host;
        // Returns before any view is read, so a detached fragment's binding is never touched.
        if (!whatsAppBusinessFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppBusinessFragment.binding;
        VideoPagerAdapter videoPagerAdapter = null;
        if (fragmentWhatsAppBusinessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentWhatsAppBusinessBinding = null;
        }
        // 8 is View.GONE, so both messages disappear before the pager is updated.
        fragmentWhatsAppBusinessBinding.noVideoFound.setVisibility(8);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppBusinessFragment.binding;
        if (fragmentWhatsAppBusinessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentWhatsAppBusinessBinding2 = null;
        }
        fragmentWhatsAppBusinessBinding2.noWhatsAppVideosFound.setVisibility(8);
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppBusinessFragment.binding;
        if (fragmentWhatsAppBusinessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentWhatsAppBusinessBinding3 = null;
        }
        // getAdapter returns null when no adapter is set. The instanceof test also turns an
        // adapter of another type into null, so both cases take the fallback below.
        RecyclerView.Adapter adapter = fragmentWhatsAppBusinessBinding3.viewPager.getAdapter();
        VideoPagerAdapter videoPagerAdapter2 = adapter instanceof VideoPagerAdapter ? (VideoPagerAdapter) adapter : null;
        if (videoPagerAdapter2 != null) {
            // The batch goes to the attached adapter's addVideos. The fragment's videoList is not
            // touched on this path.
            videoPagerAdapter2.addVideos(this.items);
            videoPagerAdapter = videoPagerAdapter2;
        }
        // No matching adapter attached yet: rebuild the list from the full video set
        if (videoPagerAdapter == null) {
            whatsAppBusinessFragment.showVideos(whatsAppBusinessFragment.videoList);
        }
        return Unit.INSTANCE;
    }
}
