/*
 * Fills HomeFragment's tab pager from (fragment, title) pairs and then reveals it. h builds a copy
 * through i with the given continuation and runs q. q does nothing unless the fragment is added.
 * Otherwise it adds each pair to homeFragmentViewPagerAdapter and refreshes the adapter once. It
 * then queues a pending favourite selection if one is flagged, and finally shows the pager and tab
 * bar and hides the progress bar.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.coroutines.Continuation;
import app.adapter.FragmentTabAdapter;
import app.binding.FragmentHomeBinding;
import app.crashlytics.ActionRunnable;
import app.linkutils.AppConstants;
import b5.S_2;
import kotlinx.coroutines.CoroutineScope;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Pair;
import X5.i_2;
import kotlin.Unit;

import java.util.List;

public final class TabsRestoreCoroutine extends c6.h_2 implements h6.p_2 {
    public final HomeFragment fragment;
    public final List tabs;

    public TabsRestoreCoroutine(HomeFragment fragment,
                                List tabs,
                                Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.tabs = tabs;
    }

    @Override
    public final Object h(Object o, Object o1) {
        return ((TabsRestoreCoroutine) i((CoroutineScope) o, (Continuation) o1)).q(i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new TabsRestoreCoroutine(fragment, tabs, continuation);
    }

    @Override
    public final Object q(Object result) {
        o2.r_2.J(result);

        // Stop when the fragment is no longer in a usable state
        boolean ready = fragment.isAdded();
        Unit unit = i_2.a;
        if (!ready) {
            return unit;
        }

        // Step 1: Add pre-created tabs
        for (Pair tab : (List<Pair>) tabs) {
            NewFolderVideosFragment videoFragment = (NewFolderVideosFragment) tab.getFirst();
            String name = (String) tab.getSecond();
            FragmentTabAdapter tabAdapter = fragment.homeFragmentViewPagerAdapter;
            if (tabAdapter == null) {
                S_2.x("homeFragmentViewPagerAdapter");
                throw null;
            }
            tabAdapter.addFragment(videoFragment, name, name);
        }

        // Step 2: Notify adapter
        RecyclerView.Adapter pagerAdapter = fragment.homeFragmentViewPagerAdapter;
        if (pagerAdapter == null) {
            S_2.x("homeFragmentViewPagerAdapter");
            throw null;
        }
        // A single notifyDataSetChanged after the loop covers every added tab. An empty list still
        // refreshes the adapter and reveals the pager.
        pagerAdapter.notifyDataSetChanged();

        String selectedTag = AppConstants.currentTag;

        // Step 3: Handle any pending tab select
        if (AppConstants.pendingFavoriteSelect) {
            // The flag is cleared before posting, so this call queues the ActionRunnable only
            // once. It runs on the main looper 100 ms later, after the adapter change above.
            AppConstants.pendingFavoriteSelect = false;
            // Post to the main looper after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(10, fragment), 100L);
        }

        // Step 4: Show UI
        FragmentHomeBinding fragmentHomeBinding = fragment.binding;
        if (fragmentHomeBinding == null) {
            S_2.x("binding");
            throw null;
        }
        // The pager and tabs become visible only after the adapter holds the new tabs, and the
        // progress bar is hidden last.
        fragmentHomeBinding.viewPager2.setVisibility(View.VISIBLE);
        FragmentHomeBinding fragmentHomeBinding2 = fragment.binding;
        if (fragmentHomeBinding2 == null) {
            S_2.x("binding");
            throw null;
        }
        fragmentHomeBinding2.tabs.setVisibility(View.VISIBLE);
        FragmentHomeBinding fragmentHomeBinding3 = fragment.binding;
        if (fragmentHomeBinding3 == null) {
            S_2.x("binding");
            throw null;
        }
        fragmentHomeBinding3.progressBar.setVisibility(View.GONE);

        return unit;
    }
}
