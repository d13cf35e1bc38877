/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the empty cue list of media3's cues resolver; nothing in the app builds that kind): members only, not rebuilt. */
package app.collect;

public final class EmptyCueGroup {
    public static final CueGroup EMPTY = new CueGroup();
}
