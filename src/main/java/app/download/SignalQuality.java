/*
 * Four signal quality levels from worst to best, then UNKNOWN.
 */
package app.download;

public enum SignalQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN

}
