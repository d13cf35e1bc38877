/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the cue list media3's cues resolver returns; nothing in the app builds that kind): members only, not rebuilt. */
package app.collect;

public class CueGroup {
}
