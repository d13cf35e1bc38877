/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (media3's CuesWithTiming for its cues resolver; nothing in the app builds that kind): members only, not rebuilt. */
package app.text;

public class TimedCues {
    public long startTimeUs;
    public long endTimeUs;
    public app.collect.CueGroup cues;
}
