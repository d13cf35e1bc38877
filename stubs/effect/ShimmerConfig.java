/* Stand-in for shimmer's Shimmer (its fields are package-private in the served AAR), an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package effect;

public class ShimmerConfig {
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];
    public int direction;
    public int highlightColor;
    public int baseColor;
    public int shape;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio;
    public float heightRatio;
    public float intensity;
    public float dropoff;
    public float tilt;
    public boolean clipToChildren;
    public boolean autoStart;
    public int repeatCount;
    public int repeatMode;
    public long animationDuration;
    public long repeatDelay;
}
