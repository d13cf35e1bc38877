package app.ui;

/** The gesture listeners' shared default. */
public final class GestureConstants {
    public static final int DEFAULT_GESTURE = 0;

    private GestureConstants() {
    }
}
