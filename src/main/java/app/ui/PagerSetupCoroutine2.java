/*
 * Installs a new VideoPagerAdapter over videoItems on a DownloadVideosFragment, applies the shared
 * offscreen limit and vertical orientation, and turns off the swipe refresh indicator, in that
 * order. Each step re-reads the binding field. A null binding or adapter calls b5.S_2.x with its
 * name and throws, leaving earlier steps applied, so setRefreshing(false) is skipped whenever an
 * earlier step fails.
 */
package app.ui;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.VideoPagerAdapter;
import app.binding.DownloadsFragmentBinding;
import app.linkutils.AppConstants;

import java.util.ArrayList;

/**
 * Rebuilds the DownloadVideosFragment pager and stops the refresh spinner. It has no w() check, no
 * empty-list handling and no page jump.
 */
public final class PagerSetupCoroutine2 extends c6.h_2 implements h6.p_2 {
  public final DownloadVideosFragment fragment;
  /**
   * Handed to the adapter as is; an empty list still gets an adapter and a pager.
   */
  public final ArrayList videoItems;

  public PagerSetupCoroutine2(DownloadVideosFragment audioFragment, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = audioFragment;
    this.videoItems = arrayList;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    // Only fragment and videoItems are copied; the receiver is not kept.
    return new PagerSetupCoroutine2(this.fragment, this.videoItems, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    // h discards q's result and returns unit.
    PagerSetupCoroutine2 coroutine = (PagerSetupCoroutine2) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2);
    kotlin.Unit unit = X5.i_2.a;
    coroutine.q(unit);
    return unit;
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);
    DownloadVideosFragment audioFragment = this.fragment;
    DownloadsFragmentBinding binding = audioFragment.binding;
    if (binding != null) {
      Context context = binding.root.getContext();
      b5.S_2.d("getContext(...)", context);
      // The new adapter overwrites the fragment's videoAdapter field, which the next check reads
      // back.
      audioFragment.videoAdapter = new VideoPagerAdapter(context, "DownloadVideosFragment", this.videoItems, audioFragment);
      DownloadsFragmentBinding pagerBinding = audioFragment.binding;
      if (pagerBinding != null) {
        ViewPager2 viewPager = (ViewPager2) pagerBinding.viewPager;
        VideoPagerAdapter adapter = audioFragment.videoAdapter;
        if (adapter != null) {
          viewPager.setAdapter(adapter);
          DownloadsFragmentBinding limitBinding = audioFragment.binding;
          if (limitBinding != null) {
            ViewPager2 limitPager = (ViewPager2) limitBinding.viewPager;
            String tag = AppConstants.TAG;
            // The limit is read from the static AppConstants field at call time, the same source
            // the other DownloadVideosFragment setups use.
            limitPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
            DownloadsFragmentBinding orientationBinding = audioFragment.binding;
            // The orientation 1 set below is ViewPager2.ORIENTATION_VERTICAL.
            if (orientationBinding != null) {
              ((ViewPager2) orientationBinding.viewPager).setOrientation(1);
              DownloadsFragmentBinding refreshBinding = audioFragment.binding;
              if (refreshBinding != null) {
                ((SwipeRefreshLayout) refreshBinding.swipeRefresh).setRefreshing(false);
                // The only normal exit; every other path throws.
                return X5.i_2.a;
              }
              // Reached when the binding is null at the refresh step.
              b5.S_2.x("binding");
              throw null;
            } else {
              b5.S_2.x("binding");
              throw null;
            }
          } else {
            b5.S_2.x("binding");
            throw null;
          }
        } else {
          b5.S_2.x("downloadedVideoViewPagerAdapter");
          throw null;
        }
      } else {
        b5.S_2.x("binding");
        throw null;
      }
    } else {
      b5.S_2.x("binding");
      throw null;
    }
  }
}
