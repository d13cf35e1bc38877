/*
 * A coroutine step that builds a new VideoPagerAdapter from the NewFolderVideosFragment's video
 * list, stores it in the fragment's adapter field and installs it on the pager. invoke creates a
 * copy bound to the continuation through i, runs q on it, and returns i_2.a whatever q returns.
 * Whichever list order is chosen, the pager then gets the shared offscreen page limit and a
 * vertical orientation, and the refresh indicator is stopped.
 */
package app.ui;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.Continuation;
import app.adapter.VideoPagerAdapter;
import app.dynamite.SharedHelpers;
import kotlin.jvm.functions.Function2;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import b5.S_2;
import c6.h_2;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import X5.i_2;

public final class SetupAdapterLambda extends h_2 implements Function2<Object, Object, Object> {
    /**
     * The host whose binding, video list and adapter field q reads and writes.
     */
    public final NewFolderVideosFragment fragment;

    public SetupAdapterLambda(NewFolderVideosFragment newFolderVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newFolderVideosFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SetupAdapterLambda setupAdapterLambda = (SetupAdapterLambda) i((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = i_2.a;
        // q's result is discarded; invoke returns the i_2.a it passed in.
        setupAdapterLambda.q(unit);
        return unit;
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new SetupAdapterLambda(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        NewFolderVideosFragment newFolderVideosFragment = this.fragment;
        ViewPager2 viewPager;
        // With keepVideoOrder off, the pager shows a shuffled order. The cast requires shuffledList
        // to return an ArrayList, or it throws ClassCastException.
        if (!AppState.keepVideoOrder) {
            Context context = newFolderVideosFragment.getBinding().root.getContext();
            S_2.d("getContext(...)", context);
            ArrayList shuffledList = (ArrayList) SharedHelpers.shuffledList(newFolderVideosFragment.getVideoList());
            // The adapter is stored on the fragment before it is handed to the pager, so the
            // fragment's field and the pager always refer to the same object.
            newFolderVideosFragment.adapter = new VideoPagerAdapter(context, "NewFolderVideosDynamicFragment", shuffledList, newFolderVideosFragment);
            ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).setAdapter(newFolderVideosFragment.adapter);
            viewPager = (ViewPager2) newFolderVideosFragment.getBinding().viewPager;
        } else {
            Context context2 = newFolderVideosFragment.getBinding().root.getContext();
            S_2.d("getContext(...)", context2);
            // With keepVideoOrder on, the order is kept, and the adapter gets its own copy rather
            // than sharing the fragment's list.
            newFolderVideosFragment.adapter = new VideoPagerAdapter(context2, "NewFolderVideosDynamicFragment", new ArrayList(newFolderVideosFragment.getVideoList()), newFolderVideosFragment);
            ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).setAdapter(newFolderVideosFragment.adapter);
            viewPager = (ViewPager2) newFolderVideosFragment.getBinding().viewPager;
        }
        // Applied after setAdapter in both branches, using the shared AppConstants value.
        viewPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
        ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).setOrientation(1);
        ((SwipeRefreshLayout) newFolderVideosFragment.getBinding().btnRefreshVideos).setRefreshing(false);
        // Returns once the adapter is installed and the refresh indicator has been set to not
        // refreshing.
        return i_2.a;
    }
}
