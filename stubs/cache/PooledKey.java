/* Stand-in for glide's poolable key, as ShimmerHolder.addToPool takes it, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package cache;

public interface PooledKey {
}
