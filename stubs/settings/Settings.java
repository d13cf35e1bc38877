/* Stand-in for a Firebase measurement (not served) settings component that ShimmerHolder.getSettings hands out, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package settings;

public class Settings {
}
