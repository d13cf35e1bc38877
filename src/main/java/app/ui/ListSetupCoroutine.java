/*
 * Rebuilds the WhatsApp fragment's video pager from its videoList, working on that fragment's
 * binding and videoAdapter fields. h creates a fresh instance through i, bound to the given
 * continuation, then runs q on it and returns the same value that q receives. q either clears the
 * pager for an empty list, or stores a new adapter on the fragment and attaches it.
 * VideoListUpdateCoroutine, which calls updateList on videoAdapter, therefore works on the adapter
 * built here.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.VideoPagerAdapter;
import app.binding.FragmentWhatsAppBusinessBinding;
import app.dynamite.SharedHelpers;
import app.linkutils.AppConstants;
import app.linkutils.AppState;

import java.util.ArrayList;

/**
 * Coroutine body that fills the WhatsApp pager. With no items it shows the empty layout. Otherwise
 * it builds a new vertical adapter, ordered or shuffled by AppState.keepVideoOrder.
 */
public final class ListSetupCoroutine extends c6.h_2 implements h6.p_2 {
    /**
     * The only state carried between runs; i copies it into each new instance.
     */
    public final WhatsAppFragment fragment;

    public ListSetupCoroutine(WhatsAppFragment whatsAppFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppFragment;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        ListSetupCoroutine listSetupCoroutine = (ListSetupCoroutine) i((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Object unit = X5.i_2.a;
        listSetupCoroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ListSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        o2.r_2.J(obj);
        WhatsAppFragment whatsAppFragment = this.fragment;
        // An empty list shows noVideoFound, hides noWhatsAppVideosFound and detaches any adapter
        // so no stale pages remain. The fragment's videoAdapter is not cleared here and still
        // points to the last adapter built, if any.
        if (whatsAppFragment.videoList.isEmpty()) {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppFragment.binding;
            if (fragmentWhatsAppBusinessBinding == null) {
                b5.S_2.x("binding");
                fragmentWhatsAppBusinessBinding = null;
            }
            fragmentWhatsAppBusinessBinding.noVideoFound.setVisibility(View.VISIBLE);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppFragment.binding;
            if (fragmentWhatsAppBusinessBinding2 == null) {
                b5.S_2.x("binding");
                fragmentWhatsAppBusinessBinding2 = null;
            }
            fragmentWhatsAppBusinessBinding2.noWhatsAppVideosFound.setVisibility(View.GONE);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppFragment.binding;
            if (fragmentWhatsAppBusinessBinding3 == null) {
                b5.S_2.x("binding");
                fragmentWhatsAppBusinessBinding3 = null;
            }
            fragmentWhatsAppBusinessBinding3.viewPager.setAdapter(null);
            // Ends a running pull-to-refresh even when nothing was found, so the spinner does not
            // stay on after an empty reload.
            fragmentWhatsAppBusinessBinding3.btnRefreshVideos.setRefreshing(false);
        } else {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppFragment.binding;
            if (fragmentWhatsAppBusinessBinding4 == null) {
                b5.S_2.x("binding");
                fragmentWhatsAppBusinessBinding4 = null;
            }
            // Only noVideoFound is hidden on this path; noWhatsAppVideosFound keeps whatever
            // visibility it had before.
            fragmentWhatsAppBusinessBinding4.noVideoFound.setVisibility(View.GONE);
            // keepVideoOrder passes a copy of videoList in stored order, so later changes to
            // videoList do not reach this adapter.
            if (AppState.keepVideoOrder) {
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding5 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding5 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding5 = null;
                }
                Context context = fragmentWhatsAppBusinessBinding5.root.getContext();
                b5.S_2.d("getContext(...)", context);
                VideoPagerAdapter videoPagerAdapter = new VideoPagerAdapter(context, "WhatsAppFragment", new ArrayList(whatsAppFragment.videoList), whatsAppFragment);
                // The adapter is stored on the fragment before it is attached, so a later
                // VideoListUpdateCoroutine run calls updateList on this same instance.
                whatsAppFragment.videoAdapter = videoPagerAdapter;
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding6 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding6 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding6 = null;
                }
                fragmentWhatsAppBusinessBinding6.viewPager.setAdapter(videoPagerAdapter);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding7 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding7 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding7 = null;
                }
                // offscreenPageLimit, read from AppConstants, sets how many pages ViewPager2 keeps
                // alive on each side of the current one.
                fragmentWhatsAppBusinessBinding7.viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding8 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding8 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding8 = null;
                }
                // vertical
                fragmentWhatsAppBusinessBinding8.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding9 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding9 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding9 = null;
                }
                // Ends any pull-to-refresh spinner once the new adapter is attached. The empty
                // branch ends the spinner as well.
                fragmentWhatsAppBusinessBinding9.btnRefreshVideos.setRefreshing(false);
            } else {
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding10 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding10 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding10 = null;
                }
                Context context2 = fragmentWhatsAppBusinessBinding10.root.getContext();
                b5.S_2.d("getContext(...)", context2);
                // This path differs from the ordered one only in its list: shuffledList(videoList)
                // replaces the ordered copy. The cast to ArrayList throws ClassCastException if
                // another list type comes back.
                VideoPagerAdapter videoPagerAdapter2 = new VideoPagerAdapter(context2, "WhatsAppFragment", (ArrayList) SharedHelpers.shuffledList(whatsAppFragment.videoList), whatsAppFragment);
                whatsAppFragment.videoAdapter = videoPagerAdapter2;
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding11 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding11 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding11 = null;
                }
                fragmentWhatsAppBusinessBinding11.viewPager.setAdapter(videoPagerAdapter2);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding12 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding12 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding12 = null;
                }
                fragmentWhatsAppBusinessBinding12.viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding13 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding13 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding13 = null;
                }
                // vertical
                fragmentWhatsAppBusinessBinding13.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding14 = whatsAppFragment.binding;
                if (fragmentWhatsAppBusinessBinding14 == null) {
                    b5.S_2.x("binding");
                    fragmentWhatsAppBusinessBinding14 = null;
                }
                fragmentWhatsAppBusinessBinding14.btnRefreshVideos.setRefreshing(false);
            }
        }
        return X5.i_2.a;
    }
}
