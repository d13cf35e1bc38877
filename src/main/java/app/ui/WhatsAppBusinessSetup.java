/*
 * Coroutine body that builds the WhatsApp Business pager from a list it was given. It creates a
 * VideoPagerAdapter over that list, stores it in the fragment's videoAdapter, installs it on the
 * ViewPager2 with the shared offscreen limit and vertical orientation, and stops the refresh
 * spinner. Unlike FolderListRefresh it does not check whether the list is empty or touch the
 * empty-state views, so an empty list gives an empty pager. AppState.listUpdated is read but not
 * reset here; WhatsAppBusinessReload clears it. invoke runs the body once on a fresh copy made by
 * create.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;
import kotlin.Unit;
import app.binding.FragmentWhatsAppBusinessBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dynamite.SharedHelpers;
import kotlin.jvm.functions.Function2;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.util.Checks;

public final class WhatsAppBusinessSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsAppBusinessFragment this$0;
    /**
     * Captured list used to build the adapter; on the updated path the adapter keeps a reference
     * to it.
     */
    public final ArrayList $videoList;

    public WhatsAppBusinessSetup(WhatsAppBusinessFragment whatsAppBusinessFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = whatsAppBusinessFragment;
        this.$videoList = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WhatsAppBusinessSetup whatsAppBusinessSetup = (WhatsAppBusinessSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        whatsAppBusinessSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WhatsAppBusinessSetup(this.this$0, this.$videoList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = AppState.isEnabled;
        // Read once, so a change to the flag during this run does not switch branches.
        boolean listUpdated = AppState.listUpdated;
        ArrayList arrayList = this.$videoList;
        WhatsAppBusinessFragment whatsAppBusinessFragment = this.this$0;
        FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding5;
        // If the list is not flagged as updated, the adapter gets a shuffled copy. Otherwise it
        // gets $videoList itself, so the adapter and the caller then hold one list object.
        if (!listUpdated) {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Context context = fragmentWhatsAppBusinessBinding.root.getContext();
            Checks.checkExpression("getContext(...)", context);
            // The shuffle runs on every setup while the flag is false, so two setups can order the
            // same videos differently.
            ArrayList copiedList = (ArrayList) SharedHelpers.shuffledList(arrayList);
            whatsAppBusinessFragment.videoAdapter = new VideoPagerAdapter(context, "WhatsAppBusinessFragment", copiedList, whatsAppBusinessFragment);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // The pager receives the adapter through the fragment field, the same object
            // WhatsAppBusinessReload and FragmentObserver later read.
            VideoPagerAdapter videoPagerAdapter = whatsAppBusinessFragment.videoAdapter;
            if (videoPagerAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            fragmentWhatsAppBusinessBinding2.viewPager.setAdapter(videoPagerAdapter);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            String label = AppConstants.TAG;
            int offscreenPageLimit = AppConstants.offscreenPageLimit;
            // ViewPager2 keeps this many pages built on each side of the current one.
            fragmentWhatsAppBusinessBinding3.viewPager.setOffscreenPageLimit(offscreenPageLimit);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding4 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // 1 is ViewPager2.ORIENTATION_VERTICAL, the constant FolderListRefresh names directly.
            fragmentWhatsAppBusinessBinding4.viewPager.setOrientation(1);
            fragmentWhatsAppBusinessBinding5 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding5 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding6 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding6 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Context context2 = fragmentWhatsAppBusinessBinding6.root.getContext();
            Checks.checkExpression("getContext(...)", context2);
            // No shuffle on this path: the pages follow the order of $videoList.
            whatsAppBusinessFragment.videoAdapter = new VideoPagerAdapter(context2, "WhatsAppBusinessFragment", arrayList, whatsAppBusinessFragment);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding7 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding7 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            VideoPagerAdapter videoPagerAdapter2 = whatsAppBusinessFragment.videoAdapter;
            if (videoPagerAdapter2 == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            fragmentWhatsAppBusinessBinding7.viewPager.setAdapter(videoPagerAdapter2);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding8 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding8 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            String label2 = AppConstants.TAG;
            int offscreenPageLimit2 = AppConstants.offscreenPageLimit;
            fragmentWhatsAppBusinessBinding8.viewPager.setOffscreenPageLimit(offscreenPageLimit2);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding9 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding9 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            fragmentWhatsAppBusinessBinding9.viewPager.setOrientation(1);
            fragmentWhatsAppBusinessBinding5 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding5 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
        // Reached from both branches after the adapter is installed, so the spinner stops only
        // once the new pages are in place.
        fragmentWhatsAppBusinessBinding5.btnRefreshVideos.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
