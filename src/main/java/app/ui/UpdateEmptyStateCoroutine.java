/*
 * For an added NewFolderVideosFragment, hides the loading spinner and then either shows the
 * fragment's current video list or reveals emptyLayout when that list is empty. h copies the block
 * through i and runs q on it.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdateEmptyStateCoroutine extends c6.h_2 implements h6.p_2 {
  public final NewFolderVideosFragment fragment;

  public UpdateEmptyStateCoroutine(NewFolderVideosFragment newFolderVideosFragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = newFolderVideosFragment;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    return new UpdateEmptyStateCoroutine(this.fragment, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    return ((UpdateEmptyStateCoroutine) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2)).q(X5.i_2.a);
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);

    NewFolderVideosFragment newFolderVideosFragment = this.fragment;
    // A detached fragment keeps its spinner and layouts exactly as they were.
    if (newFolderVideosFragment.isAdded()) {

      // The list is fetched from the fragment when q runs, not captured at construction.
      CopyOnWriteArrayList copyOnWriteArrayList = newFolderVideosFragment.getVideoList();
      // isEmpty() ^ true is the same as !isEmpty().
      if (copyOnWriteArrayList.isEmpty() ^ true) {

        ((ProgressBar) newFolderVideosFragment.getBinding().loadingProgress).setVisibility(8);
        ((ConstraintLayout) newFolderVideosFragment.getBinding().emptyLayout).setVisibility(8);
        // The spinner and empty layout are hidden first, so showVideos runs with both already set
        // to View.GONE.
        newFolderVideosFragment.showVideos(copyOnWriteArrayList);
      } else {

        ((ProgressBar) newFolderVideosFragment.getBinding().loadingProgress).setVisibility(8);
        ((ConstraintLayout) newFolderVideosFragment.getBinding().emptyLayout).setVisibility(0);
      }
    }

    return X5.i_2.a;
  }
}
