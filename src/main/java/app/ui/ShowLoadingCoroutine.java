/*
 * When start is below end, this block for NewFolderVideosFragment shows emptyLayout only for start
 * 0. It then hands a new InitVideoListCoroutine to J3.a_2.E with the fragment's view lifecycle
 * owner. h copies the block through i and runs q on it.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ShowLoadingCoroutine extends c6.h_2 implements h6.p_2 {
  public final int start;
  public final int end;
  public final NewFolderVideosFragment fragment;

  public ShowLoadingCoroutine(int i, int i2, NewFolderVideosFragment folderVideosFragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.start = i;
    this.end = i2;
    this.fragment = folderVideosFragment;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    return new ShowLoadingCoroutine(this.start, this.end, this.fragment, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    ShowLoadingCoroutine coroutine = (ShowLoadingCoroutine) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2);
    kotlin.Unit unit = X5.i_2.a;
    coroutine.q(unit);
    return unit;
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);
    int i = this.start;

    // For example, start 0 and end 5 shows emptyLayout (0 is View.VISIBLE), start 2 and end 5
    // hides it (8 is View.GONE), and start 5 and end 5 changes nothing.
    if (i < this.end) {

      NewFolderVideosFragment newFolderVideosFragment = this.fragment;

      ((ConstraintLayout) newFolderVideosFragment.getBinding().emptyLayout).setVisibility(i == 0 ? 0 : 8);

      J3.a_2.E(q6.C_2.f(newFolderVideosFragment.getViewLifecycleOwner()), q6.K_2.b, new InitVideoListCoroutine(newFolderVideosFragment, null), 2);
    }

    return X5.i_2.a;
  }
}
