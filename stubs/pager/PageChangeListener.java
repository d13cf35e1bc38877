/* Stand-in for the argument of CollectorFactory.createCollector, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package pager;

public interface PageChangeListener {
}
