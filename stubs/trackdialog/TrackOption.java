/*
 * Stand-in for media3-ui's private PlayerControlView.TrackInformation: one row of the track list,
 * with the chosen track indices of its group, the track's format and its shown name (value).
 */
package trackdialog;

import androidx.media3.common.Format;

import java.util.List;

public final class TrackOption {
    public final List<Integer> group;
    public final Info trackInfo;
    public final String value;

    public TrackOption(List<Integer> group, Info trackInfo, String value) {
        this.group = group;
        this.trackInfo = trackInfo;
        this.value = value;
    }

    public static final class Info {
        public final Format format;

        public Info(Format format) {
            this.format = format;
        }
    }
}
