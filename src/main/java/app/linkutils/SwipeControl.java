package app.linkutils;

/**
 * What a vertical swipe on a player page sets.
 */
public enum SwipeControl {
    BRIGHTNESS,
    VOLUME
}
