/* Stand-in for the collector that ShimmerHolder.createCollector builds (type and source), an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package pager;

public class TypedCollector extends Collector {
    public TypedCollector(int type, CollectorSource source) {
    }
}
