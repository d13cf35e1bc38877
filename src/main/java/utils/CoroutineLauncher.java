package utils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Statics the video lists share (the shrinker gathered them under this name): the duration text of
 * a video row.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; zero or less gives "00:00". */
    public static String formatDuration(long duration) {
        if (duration <= 0L) {
            return "00:00";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        return hours > 0L
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
