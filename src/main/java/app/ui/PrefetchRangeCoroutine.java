/*
 * Guards a reload of the WhatsApp fragment by comparing two ints. h copies the block through i and
 * runs q, which hands a fresh ReloadVideosCoroutine2 to J3.a_2.E together with the fragment's view
 * lifecycle owner.
 */
package app.ui;

/**
 * Starts ReloadVideosCoroutine2 for the WhatsApp fragment when start is below end.
 */
public final class PrefetchRangeCoroutine extends c6.h_2 implements h6.p_2 {
  public final int start;
  public final int end;
  public final WhatsAppFragment fragment;

  public PrefetchRangeCoroutine(int i, int i2, WhatsAppFragment whatsAppFragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.start = i;
    this.end = i2;
    this.fragment = whatsAppFragment;
  }

  @Override
  public final kotlin.coroutines.Continuation i(Object receiver, kotlin.coroutines.Continuation continuation) {
    return new PrefetchRangeCoroutine(this.start, this.end, this.fragment, continuation);
  }

  @Override
  public final Object h(Object receiver, Object receiver2) {
    PrefetchRangeCoroutine coroutine = (PrefetchRangeCoroutine) i((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) receiver2);
    kotlin.Unit unit = X5.i_2.a;
    coroutine.q(unit);
    return unit;
  }

  @Override
  public final Object q(Object obj) {
    o2.r_2.J(obj);
    int i = this.start;
    // The comparison is strict: start 3 with end 3 does nothing, while start 2 with end 3 builds
    // the reload. Neither value is passed on.
    if (i < this.end) {
      WhatsAppFragment whatsAppFragment = this.fragment;
      // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so q
      // must run while it has one.
      J3.a_2.E(q6.C_2.f(whatsAppFragment.getViewLifecycleOwner()), q6.K_2.b, new ReloadVideosCoroutine2(whatsAppFragment, null), 2);
    }
    return X5.i_2.a;
  }
}
