/*
 * Coroutine step that builds the WhatsAppFragment's video pager from a list and ends its refresh
 * state. invokeSuspend uses a shuffled list unless AppState.keepVideoOrder is set, stores a new
 * VideoPagerAdapter in the fragment and sets it on the viewPager. Both paths then set the
 * offscreen page limit, set vertical orientation and turn refreshing off, in that order. invoke
 * goes through create, so each launch is a new instance holding the same fragment and list.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import app.adapter.VideoPagerAdapter;
import app.binding.FragmentWhatsAppBusinessBinding;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SetupPagerCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller's list itself; the keep-order path hands this same object to the adapter's
     * constructor.
     */
    public final ArrayList videoList;
    public final WhatsAppFragment fragment;

    public SetupPagerCoroutine2(WhatsAppFragment whatsAppFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
        this.videoList = arrayList;
    }

    @Override // h6.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupPagerCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // c6.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupPagerCoroutine2(this.fragment, this.videoList, continuation);
    }

    @Override // c6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        o2.r_2.J(obj);
        boolean hasAccess = AppState.listUpdated;
        boolean skipShuffle = AppState.keepVideoOrder;
        ArrayList arrayList = this.videoList;
        WhatsAppFragment whatsAppFragment = this.fragment;
        // Only the false case shuffles; true keeps the caller's order.
        if (!skipShuffle) {
            // Every step rereads whatsAppFragment.binding, and a null at any point ends in
            // b5.S_2.x and throw null with the earlier steps already done. For example, losing the
            // binding after setAdapter leaves the adapter attached and the refresh state still on.
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppFragment.binding;
            if (fragmentWhatsAppBusinessBinding != null) {
                Context context = fragmentWhatsAppBusinessBinding.root.getContext();
                b5.S_2.d("getContext(...)", context);
                // The helper's result is cast to ArrayList and throws ClassCastException if it is
                // anything else. The adapter is stored in the fragment before it is attached, so
                // the fragment's other code reads the same adapter the pager shows.
                whatsAppFragment.videoAdapter = new VideoPagerAdapter(context, "WhatsAppFragment", (ArrayList) app.dynamite.SharedHelpers.shuffledList(arrayList), whatsAppFragment);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding2 != null) {
                    VideoPagerAdapter videoPagerAdapter = whatsAppFragment.videoAdapter;
                    if (videoPagerAdapter != null) {
                        fragmentWhatsAppBusinessBinding2.viewPager.setAdapter(videoPagerAdapter);
                        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppFragment.binding;
                        if (fragmentWhatsAppBusinessBinding3 != null) {
                            String folderName = AppConstants.savedPath;
                            // ViewPager2 throws IllegalArgumentException for a page limit below 1
                            // unless it equals OFFSCREEN_PAGE_LIMIT_DEFAULT, so
                            // AppConstants.offscreenPageLimit must stay in that range.
                            fragmentWhatsAppBusinessBinding3.viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppFragment.binding;
                            if (fragmentWhatsAppBusinessBinding4 != null) {
                                // 1 is ViewPager2.ORIENTATION_VERTICAL, so pages scroll up and
                                // down.
                                fragmentWhatsAppBusinessBinding4.viewPager.setOrientation(1);
                                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding5 = whatsAppFragment.binding;
                                if (fragmentWhatsAppBusinessBinding5 != null) {
                                    // Refreshing is turned off only after the pager is fully
                                    // configured.
                                    fragmentWhatsAppBusinessBinding5.btnRefreshVideos.setRefreshing(false);
                                    return Unit.INSTANCE;
                                }
                                b5.S_2.x("binding");
                                throw null;
                            }
                            b5.S_2.x("binding");
                            throw null;
                        }
                        b5.S_2.x("binding");
                        throw null;
                    }
                    // Reached only if videoAdapter reads null straight after being assigned.
                    b5.S_2.x("whatsAppVideosViewPagerAdapter");
                    throw null;
                }
                b5.S_2.x("binding");
                throw null;
            }
            b5.S_2.x("binding");
            throw null;
        }
        // Keep-order path: the same steps as above, with the list passed unshuffled.
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding6 = whatsAppFragment.binding;
        if (fragmentWhatsAppBusinessBinding6 != null) {
            Context context2 = fragmentWhatsAppBusinessBinding6.root.getContext();
            b5.S_2.d("getContext(...)", context2);
            // No copy is made, so the constructor gets the same ArrayList object the caller holds.
            whatsAppFragment.videoAdapter = new VideoPagerAdapter(context2, "WhatsAppFragment", arrayList, whatsAppFragment);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding7 = whatsAppFragment.binding;
            if (fragmentWhatsAppBusinessBinding7 != null) {
                VideoPagerAdapter videoPagerAdapter2 = whatsAppFragment.videoAdapter;
                if (videoPagerAdapter2 != null) {
                    fragmentWhatsAppBusinessBinding7.viewPager.setAdapter(videoPagerAdapter2);
                    FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding8 = whatsAppFragment.binding;
                    if (fragmentWhatsAppBusinessBinding8 != null) {
                        String folderName2 = AppConstants.savedPath;
                        // Same offscreen-limit rule as in the shuffled path.
                        fragmentWhatsAppBusinessBinding8.viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding9 = whatsAppFragment.binding;
                        if (fragmentWhatsAppBusinessBinding9 != null) {
                            fragmentWhatsAppBusinessBinding9.viewPager.setOrientation(1);
                            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding10 = whatsAppFragment.binding;
                            if (fragmentWhatsAppBusinessBinding10 != null) {
                                fragmentWhatsAppBusinessBinding10.btnRefreshVideos.setRefreshing(false);
                                return Unit.INSTANCE;
                            }
                            b5.S_2.x("binding");
                            throw null;
                        }
                        b5.S_2.x("binding");
                        throw null;
                    }
                    b5.S_2.x("binding");
                    throw null;
                }
                b5.S_2.x("whatsAppVideosViewPagerAdapter");
                throw null;
            }
            b5.S_2.x("binding");
            throw null;
        }
        // Reached when the binding is already null on entry, before any adapter is built.
        b5.S_2.x("binding");
        throw null;
    }
}
