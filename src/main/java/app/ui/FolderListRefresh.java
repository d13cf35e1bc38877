/*
 * Coroutine body that rebuilds the WhatsApp Business fragment's vertical video pager from its
 * videoList and then stops the refresh spinner. It reads the fragment's binding, its videoList and
 * the global AppState.listUpdated flag, and writes the fragment's videoAdapter. Code that later
 * checks videoAdapter, such as the case 6 observer in FragmentObserver, sees the adapter built
 * here. The binding is read again before each use and throws when null, so the body needs the
 * fragment's view binding to be set for the whole run. invoke makes a new instance through create
 * and runs invokeSuspend on it once.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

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

public final class FolderListRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose views, list and adapter field this body reads and replaces; the only state
     * the lambda carries.
     */
    public final WhatsAppBusinessFragment this$0;

    public FolderListRefresh(WhatsAppBusinessFragment whatsAppBusinessFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = whatsAppBusinessFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a fresh lambda for the same fragment, and that copy runs the body with
        // Unit as its resume value.
        FolderListRefresh folderListRefresh = (FolderListRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        folderListRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderListRefresh(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the list or any view is read.
        ResultKt.throwOnFailure(obj);
        WhatsAppBusinessFragment whatsAppBusinessFragment = this.this$0;
        // For an empty list, the empty view is made visible (0), the folder instructions are hidden (8) and the
        // pager adapter is removed so no old pages stay on screen. This path also stops the refresh
        // spinner.
        if (whatsAppBusinessFragment.videoList.isEmpty()) {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            fragmentWhatsAppBusinessBinding.noVideoFound.setVisibility(View.VISIBLE);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding2 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            fragmentWhatsAppBusinessBinding2.noWhatsAppVideosFound.setVisibility(View.GONE);
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding3 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            fragmentWhatsAppBusinessBinding3.viewPager.setAdapter(null);
            fragmentWhatsAppBusinessBinding3.btnRefreshVideos.setRefreshing(false);
        } else {
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding4 = whatsAppBusinessFragment.binding;
            if (fragmentWhatsAppBusinessBinding4 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // Only the empty view is hidden here; the folder instructions' visibility is not set on this
            // path.
            fragmentWhatsAppBusinessBinding4.noVideoFound.setVisibility(View.GONE);
            // The flag is read once into a local and is not reset by this body;
            // WhatsAppBusinessReload is the code that clears it.
            boolean listUpdated = AppState.listUpdated;
            // Both branches build a VideoPagerAdapter from this list; they differ only in whether
            // the order is shuffled.
            CopyOnWriteArrayList copyOnWriteArrayList = whatsAppBusinessFragment.videoList;
            FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding9;
            if (!listUpdated) {
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding5 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding5 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                Context context = fragmentWhatsAppBusinessBinding5.root.getContext();
                // The context comes from the binding's root view, so it belongs to the view that
                // holds the pager.
                Checks.checkExpression("getContext(...)", context);
                // If the list is not flagged as updated, the adapter gets a shuffled copy of
                // videoList.
                ArrayList arrayList = (ArrayList) SharedHelpers.shuffledList(copyOnWriteArrayList);
                // The adapter is stored on the fragment and set on the pager in the next steps,
                // replacing any earlier adapter; the screen name string matches the value
                // FragmentObserver case 6 compares against.
                VideoPagerAdapter videoPagerAdapter = whatsAppBusinessFragment.videoAdapter = new VideoPagerAdapter(context, "WhatsAppBusinessFragment", arrayList, whatsAppBusinessFragment);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding6 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding6 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                fragmentWhatsAppBusinessBinding6.viewPager.setAdapter(videoPagerAdapter);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding7 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding7 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The offscreen page limit comes from the shared AppConstants value, which sets
                // how many pages ViewPager2 keeps built on each side of the current one.
                int offscreenPageLimit = AppConstants.offscreenPageLimit;
                fragmentWhatsAppBusinessBinding7.viewPager.setOffscreenPageLimit(offscreenPageLimit);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding8 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding8 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Vertical orientation makes pages change by swiping up and down.
                fragmentWhatsAppBusinessBinding8.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                fragmentWhatsAppBusinessBinding9 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding9 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                // Ordered branch: same steps as above, but the videos keep the order they have in
                // videoList.
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding10 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding10 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                Context context2 = fragmentWhatsAppBusinessBinding10.root.getContext();
                Checks.checkExpression("getContext(...)", context2);
                // new ArrayList copies the current contents, so later writes to the
                // CopyOnWriteArrayList do not reach the adapter's list.
                ArrayList arrayList2 = new ArrayList<>(copyOnWriteArrayList);
                VideoPagerAdapter videoPagerAdapter2 = whatsAppBusinessFragment.videoAdapter = new VideoPagerAdapter(context2, "WhatsAppBusinessFragment", arrayList2, whatsAppBusinessFragment);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding11 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding11 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Setting the new adapter drops the previous one, so the pager rebuilds its pages
                // from the new list.
                fragmentWhatsAppBusinessBinding11.viewPager.setAdapter(videoPagerAdapter2);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding12 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding12 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                int offscreenPageLimit2 = AppConstants.offscreenPageLimit;
                fragmentWhatsAppBusinessBinding12.viewPager.setOffscreenPageLimit(offscreenPageLimit2);
                FragmentWhatsAppBusinessBinding fragmentWhatsAppBusinessBinding13 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding13 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                fragmentWhatsAppBusinessBinding13.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                fragmentWhatsAppBusinessBinding9 = whatsAppBusinessFragment.binding;
                if (fragmentWhatsAppBusinessBinding9 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
            // The spinner is stopped here as well when the list had items.
            fragmentWhatsAppBusinessBinding9.btnRefreshVideos.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
