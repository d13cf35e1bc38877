/*
 * Hides the loading spinner and empty layout of a NewFolderVideosFragment and hands a batch of
 * videos to its pager, but only while the fragment is added. h builds a fresh copy through i,
 * which also records the receiver in scope, and then runs q on that copy. q appends videos to an
 * existing VideoPagerAdapter. When the pager has no such adapter, q calls showVideos with the
 * fragment's whole video list instead of the batch.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.VideoPagerAdapter;

import java.util.List;

public final class ApplyPagesCoroutine extends c6.h_2 implements h6.p_2 {
  public final NewFolderVideosFragment fragment;
  public final List videos;
  /**
   * Set only by i, from its receiver argument, on the copy that q then runs on.
   */
  public Object scope;

  public ApplyPagesCoroutine(NewFolderVideosFragment fragment, List videos, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
    this.videos = videos;
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    return ((ApplyPagesCoroutine) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2)).q(X5.i_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    ApplyPagesCoroutine applyPagesCoroutine = new ApplyPagesCoroutine(this.fragment, this.videos, continuation);
    applyPagesCoroutine.scope = receiver;
    return applyPagesCoroutine;
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);

    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
    NewFolderVideosFragment newFolderVideosFragment = this.fragment;
    Object unit = X5.i_2.a;
    // Nothing changes unless isAdded() holds.
    if (newFolderVideosFragment.isAdded()) {
      ((ProgressBar) newFolderVideosFragment.getBinding().loadingProgress).setVisibility(8);
      ((ConstraintLayout) newFolderVideosFragment.getBinding().emptyLayout).setVisibility(8);
      androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ViewPager2) newFolderVideosFragment.getBinding().viewPager).getAdapter();
      // An adapter of any other type is treated the same as a missing one, so it falls through to
      // showVideos.
      VideoPagerAdapter videoPagerAdapter = adapter instanceof VideoPagerAdapter ? (VideoPagerAdapter) adapter : null;
      Object added = null;
      if (videoPagerAdapter != null) {
        videoPagerAdapter.addVideos(this.videos);
        // added only records that addVideos ran. It stays null when no VideoPagerAdapter was
        // found, and that null selects the fallback below.
        added = unit;
      }
      // Without a pager adapter yet, build the pages from the full list
      if (added == null) {
        newFolderVideosFragment.showVideos(newFolderVideosFragment.getVideoList());
      }
    }
    return unit;
  }
}
