/* Stand-in for a media3 ExoPlayer internal under its R8 name (media3 is served, but not under this name), with only the members that app.crashlytics.DispatchingCallback's supplier case names. */
package t0;

public final class N_2 {
    public Object i0;
}
