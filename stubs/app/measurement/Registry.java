/* Stand-in for a measurement component that ShimmerHolder hands out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that shimmer.holder.ShimmerHolder (its kind 10) and app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class Registry {
}
