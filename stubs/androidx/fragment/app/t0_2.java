/* Stand-in for fragment's SpecialEffectsController.Operation (package-private in the served AAR) under its R8 name: its final state and fragment, as ShimmerHolder.matchesViewState reads them, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package androidx.fragment.app;

public class t0_2 {
    public int a;
    public Fragment c;
}
