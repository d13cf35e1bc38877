/*
 * For an added DownloadVideosFragment, the block chooses between the empty view and a freshly
 * built vertical pager based only on the list size. Each step re-reads the fragment's binding
 * field; if that field is null, the step calls b5.S_2.x with a name and throws, and any earlier
 * steps stay applied. The pager gets the shared AppConstants offscreen limit and a new
 * PagerChangeListener stored in pageChangeCallback. It also gets swipe input that depends on the
 * current orientation.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.VideoPagerAdapter;
import app.binding.DownloadsFragmentBinding;
import app.linkutils.AppConstants;

import java.util.ArrayList;

/**
 * Coroutine block that fills the DownloadVideosFragment pager with videoItems or, when the list is empty,
 * shows the empty view instead.
 */
public final class LoadVideoListBlock extends c6.h_2 implements h6.p_2 {
  public final DownloadVideosFragment fragment;
  /**
   * Passed into the new adapter as is; its size alone decides between the pager and the empty
   * view.
   */
  public final ArrayList videoItems;

  public LoadVideoListBlock(DownloadVideosFragment downloadVideosFragment, ArrayList videoItems, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = downloadVideosFragment;
    this.videoItems = videoItems;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    // The receiver is ignored. The copy shares fragment and videoItems with this one.
    return new LoadVideoListBlock(this.fragment, this.videoItems, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    LoadVideoListBlock block = (LoadVideoListBlock) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2);
    kotlin.Unit unit = X5.i_2.a;
    // h discards q's return value and returns the same unit object itself.
    block.q(unit);
    return unit;
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);
    DownloadVideosFragment downloadVideosFragment = this.fragment;
    // Nothing is touched unless the fragment is added, so a detached fragment keeps its current
    // views.
    if (downloadVideosFragment.isAdded()) {
      ArrayList arrayList = this.videoItems;
      // size() > 0 is the only content check, so a list with a single item still gets a full
      // pager.
      if (arrayList.size() > 0) {
        DownloadsFragmentBinding binding = downloadVideosFragment.binding;
        if (binding != null) {
          binding.emptyView.setVisibility(View.GONE);
          DownloadsFragmentBinding rootBinding = downloadVideosFragment.binding;
          if (rootBinding != null) {
            Context context = rootBinding.root.getContext();
            b5.S_2.d("getContext(...)", context);
            // A new adapter is built on every run and stored on the fragment, and the null check
            // below reads it back. The label "DownloadVideosFragment" is passed alongside the
            // items and the fragment.
            downloadVideosFragment.videoAdapter = new VideoPagerAdapter(context, "DownloadVideosFragment", arrayList, downloadVideosFragment);
            DownloadsFragmentBinding pagerBinding = downloadVideosFragment.binding;
            if (pagerBinding != null) {
              ViewPager2 viewPager = pagerBinding.viewPager;
              VideoPagerAdapter adapter = downloadVideosFragment.videoAdapter;
              if (adapter != null) {
                viewPager.setAdapter(adapter);
                DownloadsFragmentBinding limitBinding = downloadVideosFragment.binding;
                if (limitBinding != null) {
                  ViewPager2 limitPager = limitBinding.viewPager;
                  String tag = AppConstants.TAG;
                  // The limit is read from the static AppConstants.offscreenPageLimit field at the
                  // time of this call.
                  limitPager.setOffscreenPageLimit(AppConstants.offscreenPageLimit);
                  DownloadsFragmentBinding orientationBinding = downloadVideosFragment.binding;
                  if (orientationBinding != null) {
                    orientationBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                    DownloadsFragmentBinding callbackBinding = downloadVideosFragment.binding;
                    if (callbackBinding != null) {
                      // The callback of an earlier run is removed first, so the pager holds one.
                      if (downloadVideosFragment.pageChangeCallback != null) {
                        callbackBinding.viewPager.unregisterOnPageChangeCallback(downloadVideosFragment.pageChangeCallback);
                      }
                      // Built from 2 and the fragment, then kept on the fragment so the next run
                      // can unregister it before registering its own.
                      downloadVideosFragment.pageChangeCallback = new PagerChangeListener(2, downloadVideosFragment);
                      callbackBinding.viewPager.registerOnPageChangeCallback(downloadVideosFragment.pageChangeCallback);
                      // For example, a device reporting ORIENTATION_LANDSCAPE gets a pager whose
                      // page can only change programmatically, not by swiping.
                      int orientation = downloadVideosFragment.getResources().getConfiguration().orientation;
                      DownloadsFragmentBinding inputBinding = downloadVideosFragment.binding;
                      if (inputBinding != null) {
                        // Swiping is only enabled outside landscape
                        inputBinding.viewPager.setUserInputEnabled(orientation != Configuration.ORIENTATION_LANDSCAPE);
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
        } else {
          b5.S_2.x("binding");
          throw null;
        }
      } else {
        DownloadsFragmentBinding emptyBinding = downloadVideosFragment.binding;
        if (emptyBinding != null) {
          // An empty list only reveals emptyView. Any existing adapter, callback and pager state
          // are left as they were.
          emptyBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
          b5.S_2.x("binding");
          throw null;
        }
      }
    }
    // Reached after either branch, and directly when the fragment is not added.
    return X5.i_2.a;
  }
}
