package app.ui;

import app.binding.FragmentWhatsAppBusinessBinding;

import java.util.ArrayList;

/**
 * Hides the empty view and hands videoItems to WhatsAppFragment.showVideos.
 */
public final class HideLoadingShowVideosCoroutine extends c6.h_2 implements h6.p_2 {
  public final WhatsAppFragment fragment;
  public final ArrayList videoItems;

  public HideLoadingShowVideosCoroutine(WhatsAppFragment whatsAppFragment, ArrayList arrayList, a6.e_2 continuation) {
    super(2, continuation);
    this.fragment = whatsAppFragment;
    this.videoItems = arrayList;
  }

  @Override
  public final a6.e_2 i(Object receiver, a6.e_2 continuation) {
    return new HideLoadingShowVideosCoroutine(this.fragment, this.videoItems, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    // Unlike the sibling blocks, this returns whatever q returns.
    return ((HideLoadingShowVideosCoroutine) i((q6.B_2) receiver, (a6.e_2) receiver2)).q(X5.i_2.a);
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);
    WhatsAppFragment whatsAppFragment = this.fragment;
    // Nothing changes unless w() holds. A null binding after that check ends the run.
    if (whatsAppFragment.w()) {
      FragmentWhatsAppBusinessBinding binding = whatsAppFragment.binding;
      if (binding != null) {
        binding.emptyView.setVisibility(8);
        whatsAppFragment.showVideos(this.videoItems);
      } else {
        b5.S_2.x("binding");
        throw null;
      }
    }
    return X5.i_2.a;
  }
}
