/*
 * For an added WhatsAppFragment, switches between the pager and the noVideoFound message according
 * to the fragment's videoList. A non-empty list hides the message, shows viewPager and calls
 * showVideos with the list; an empty one shows the message and hides viewPager. Each binding
 * access re-reads the field and, when it is null, calls b5.S_2.x with "binding" and throws.
 */
package app.ui;

import app.binding.FragmentWhatsAppBusinessBinding;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdateListVisibilityCoroutine extends c6.h_2 implements h6.p_2 {
  public final WhatsAppFragment fragment;

  public UpdateListVisibilityCoroutine(WhatsAppFragment whatsAppFragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = whatsAppFragment;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    return new UpdateListVisibilityCoroutine(this.fragment, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    return ((UpdateListVisibilityCoroutine) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2)).q(X5.i_2.a);
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);
    WhatsAppFragment whatsAppFragment = this.fragment;
    if (whatsAppFragment.isAdded()) {
      // Read from the fragment at run time, so the outcome follows the list's contents when q
      // runs.
      CopyOnWriteArrayList copyOnWriteArrayList = whatsAppFragment.videoList;
      if (!copyOnWriteArrayList.isEmpty()) {
        FragmentWhatsAppBusinessBinding binding = whatsAppFragment.binding;
        if (binding != null) {
          binding.noVideoFound.setVisibility(8);
          FragmentWhatsAppBusinessBinding pagerBinding = whatsAppFragment.binding;
          if (pagerBinding != null) {
            pagerBinding.viewPager.setVisibility(0);
            whatsAppFragment.showVideos(copyOnWriteArrayList);
            return X5.i_2.a;
          }
          b5.S_2.x("binding");
          throw null;
        }
        b5.S_2.x("binding");
        throw null;
      }
      FragmentWhatsAppBusinessBinding emptyBinding = whatsAppFragment.binding;
      if (emptyBinding != null) {
        // 0 is View.VISIBLE and 8 is View.GONE, so on this path the message is shown and the pager
        // hidden.
        emptyBinding.noVideoFound.setVisibility(0);
        FragmentWhatsAppBusinessBinding emptyPagerBinding = whatsAppFragment.binding;
        if (emptyPagerBinding != null) {
          emptyPagerBinding.viewPager.setVisibility(8);
          return X5.i_2.a;
        }
        b5.S_2.x("binding");
        throw null;
      }
      b5.S_2.x("binding");
      throw null;
    }
    // Reached only when the fragment is not added, leaving all views unchanged.
    return X5.i_2.a;
  }
}
