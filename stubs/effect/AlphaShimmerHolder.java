/* Stand-in for shimmer's Shimmer.AlphaHighlightBuilder, the subclass that ShimmerHolder.applyAttributes returns, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package effect;

import shimmer.holder.ShimmerHolder;

public abstract class AlphaShimmerHolder extends ShimmerHolder {
    protected AlphaShimmerHolder() {
        super(9);
    }
}
