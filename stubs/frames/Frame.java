/* Stand-in for lottie's keyframe, as ShimmerHolder.isFinished asks it, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package frames;

public class Frame {
    public boolean isFinished() {
        return false;
    }
}
