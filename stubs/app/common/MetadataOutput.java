/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (media3's package-private CuesResolver; nothing in the app builds that kind): members only, not rebuilt. */
package app.common;

public interface MetadataOutput {
    boolean addCues(app.text.TimedCues cue, long timeUs);

    app.collect.CueGroup getCuesAt(long timeUs);

    void discardCuesBefore(long timeUs);

    long getPreviousCueChangeTime(long timeUs);

    long getNextCueChangeTime(long timeUs);

    void clear();
}
