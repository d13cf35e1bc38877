/* Stand-in for a library factory interface (glide's model-loader factory form) that ShimmerHolder implements, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package pager;

public interface CollectorFactory {
    Collector createCollector(PageChangeListener listener);
}
