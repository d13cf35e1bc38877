/* Stand-in for lottie's animatable-value interface (keyframes and whether it is static) as ShimmerHolder implements it, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package entries;

import java.util.List;

public interface EntrySource {
    List getEntries();

    boolean isFinished();
}
