/*
 * While the WhatsAppFragment is added, hides its noVideoFound view and passes videoItems to
 * showVideos. h makes a fresh copy through i and runs q on it; unlike ApplyPagesCoroutine, i keeps
 * no scope.
 */
package app.ui;

import app.binding.FragmentWhatsAppBusinessBinding;

import java.util.ArrayList;

public final class HideLoadingShowVideosCoroutine extends c6.h_2 implements h6.p_2 {
  public final WhatsAppFragment fragment;
  /**
   * Passed on as is. An empty list still hides noVideoFound.
   */
  public final ArrayList videoItems;

  public HideLoadingShowVideosCoroutine(WhatsAppFragment whatsAppFragment, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = whatsAppFragment;
    this.videoItems = arrayList;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    // The receiver is ignored. Only fragment and videoItems carry over to the copy.
    return new HideLoadingShowVideosCoroutine(this.fragment, this.videoItems, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    return ((HideLoadingShowVideosCoroutine) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2)).q(X5.i_2.a);
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);
    WhatsAppFragment whatsAppFragment = this.fragment;
    // Nothing changes unless isAdded() holds. A null binding after that check ends the run.
    if (whatsAppFragment.isAdded()) {
      FragmentWhatsAppBusinessBinding binding = whatsAppFragment.binding;
      if (binding != null) {
        // 8 is View.GONE, and it is set before showVideos runs.
        binding.noVideoFound.setVisibility(8);
        whatsAppFragment.showVideos(this.videoItems);
      } else {
        b5.S_2.x("binding");
        throw null;
      }
    }
    return X5.i_2.a;
  }
}
