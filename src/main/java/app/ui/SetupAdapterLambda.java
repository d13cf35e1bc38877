package app.ui;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.context.e_2;
import app.adapter.VideoPagerAdapter;
import app.dynamite.SharedHelpers;
import app.functions.Operation;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import app.tasks.TaskResults;
import b5.S_2;
import c6.h_2;
import java.util.ArrayList;
import q6.B_2;
import X5.i_2;

/**
 * Coroutine step that builds a new pager adapter from NewFolderVideosFragment's videoList and
 * attaches it to the pager.
 */
public final class SetupAdapterLambda extends h_2 implements Operation {
    public final NewFolderVideosFragment fragment;

    public SetupAdapterLambda(NewFolderVideosFragment newFolderVideosFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = newFolderVideosFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The result of q is discarded; the caller always gets the same value back.
        SetupAdapterLambda setupAdapterLambda = (SetupAdapterLambda) i((B_2) obj, (e_2) continuation);
        i_2 unit = i_2.a;
        setupAdapterLambda.q(unit);
        return unit;
    }

    @Override
    public final e_2 i(Object obj, e_2 continuation) {
        return new SetupAdapterLambda(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        TaskResults.throwOnFailure(obj);
        NewFolderVideosFragment newFolderVideosFragment = this.fragment;
        ViewPager2 viewPager;
        // With isCopyEnabled off, the pager shows a shuffled order. The cast requires shuffledList
        // to return an ArrayList, or it throws ClassCastException.
        if (!AppState.isCopyEnabled) {
            Context context = newFolderVideosFragment.getBinding().rootView.getContext();
            S_2.d("getContext(...)", context);
            ArrayList shuffledList = (ArrayList) SharedHelpers.shuffledList(newFolderVideosFragment.videoList);
            newFolderVideosFragment.adapter = new VideoPagerAdapter(context, "NewFolderVideosDynamicFragment", shuffledList, newFolderVideosFragment);
            ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).setAdapter(newFolderVideosFragment.adapter);
            viewPager = (ViewPager2) newFolderVideosFragment.getBinding().viewPager;
        } else {
            Context context2 = newFolderVideosFragment.getBinding().rootView.getContext();
            S_2.d("getContext(...)", context2);
            // With isCopyEnabled on, the order is kept, and the adapter gets its own copy rather
            // than sharing the fragment's list.
            newFolderVideosFragment.adapter = new VideoPagerAdapter(context2, "NewFolderVideosDynamicFragment", new ArrayList(newFolderVideosFragment.videoList), newFolderVideosFragment);
            ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).setAdapter(newFolderVideosFragment.adapter);
            viewPager = (ViewPager2) newFolderVideosFragment.getBinding().viewPager;
        }
        // This runs after the adapter is attached, on either path. Orientation 1 is
        // ViewPager2.ORIENTATION_VERTICAL, and the refresh spinner is stopped last.
        viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
        ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).setOrientation(1);
        ((SwipeRefreshLayout) newFolderVideosFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
        return i_2.a;
    }
}
