/* Stand-in for what a CollectorFactory builds, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package pager;

public class Collector {
}
