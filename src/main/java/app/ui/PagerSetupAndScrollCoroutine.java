/*
 * Installs a new VideoPagerAdapter over videoItems on a DownloadVideosFragment, sets the shared
 * offscreen limit and vertical orientation, stops the swipe refresh, and moves to position without
 * animation. Each step re-reads the binding field; if that field is null, the step calls b5.S_2.x
 * with a name and throws, leaving earlier steps in place. It neither registers a page callback nor
 * changes input handling.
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
 * Rebuilds the DownloadVideosFragment pager, stops the refresh spinner and jumps to a page. Unlike
 * LoadVideoListBlock, it has no isAdded() or empty-list check.
 */
public final class PagerSetupAndScrollCoroutine extends c6.h_2 implements h6.p_2 {
  /**
   * The requested page index. q clamps only its upper side, to the last item.
   */
  public final int position;
  public final DownloadVideosFragment fragment;
  public final ArrayList videoItems;

  public PagerSetupAndScrollCoroutine(DownloadVideosFragment audioFragment, ArrayList arrayList, int i, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = audioFragment;
    this.videoItems = arrayList;
    this.position = i;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    // The copy keeps fragment, videoItems and position; the receiver is dropped.
    return new PagerSetupAndScrollCoroutine(this.fragment, this.videoItems, this.position, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    PagerSetupAndScrollCoroutine coroutine = (PagerSetupAndScrollCoroutine) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2);
    kotlin.Unit unit = X5.i_2.a;
    // h ignores q's result and returns unit itself.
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
      // Overwrites the fragment's videoAdapter field, which the next check reads back.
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
            limitPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
            DownloadsFragmentBinding orientationBinding = audioFragment.binding;
            if (orientationBinding != null) {
              ((ViewPager2) orientationBinding.viewPager).setOrientation(1);
              DownloadsFragmentBinding refreshBinding = audioFragment.binding;
              if (refreshBinding != null) {
                ((SwipeRefreshLayout) refreshBinding.swipeRefresh).setRefreshing(false);
                // Scroll to the requested position, capped at the last item
                int target = this.videoItems.size() - 1;
                int i2 = this.position;
                // Any position up to the last index passes through unchanged, so a negative
                // position such as -3 is kept.
                if (i2 <= target) {
                  target = i2;
                }
                // setCurrentItem below is given false, so the page changes without smooth
                // scrolling.
                DownloadsFragmentBinding scrollBinding = audioFragment.binding;
                if (scrollBinding != null) {
                  ((ViewPager2) scrollBinding.viewPager).setCurrentItem(target, false);
                } else {
                  b5.S_2.x("binding");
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
    // Reached only when every binding and adapter check passed.
    return X5.i_2.a;
  }
}
