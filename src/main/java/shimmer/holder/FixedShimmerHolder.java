/*
 * Sequence-matching holder of kind 0 whose isEnabled result is a flag fixed at construction, used
 * by matchesSequence.
 */
package shimmer.holder;

public final class FixedShimmerHolder extends ShimmerHolder {
    public final boolean enabled;
    public FixedShimmerHolder(SequenceMatcher rule, boolean z) {
        super(0, rule);
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
