/* Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm (private in the served AAR), as ShimmerHolder.matchesSequence calls it, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package shimmer.holder;

public interface SequenceMatcher {
    int match(CharSequence charSequence, int start);
}
