package app.linkutils;

import app.util.AppUtils;

import callbacks.Callback;
import runtime.Lambda;
import text.PreferenceUtils;

import java.io.File;
import java.util.Locale;
import java.util.Set;

/**
 * Returns TRUE only for regular files whose extension, lowercased with Locale.ROOT, is one of six
 * video types. For example "clip.MP4" passes and a directory never does.
 */
public final class VideoFileFilter extends Lambda implements Callback {
    public static final VideoFileFilter INSTANCE = new VideoFileFilter(1);

    public VideoFileFilter(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke(Object obj) {
        File file = (File) obj;
        boolean z = false;
        if (file.isFile()) {
            // The extension set is built again on every call.
            Set videoExtensions = AppUtils.setOf(new String[]{"mp4", "mkv", "avi", "mov", "wmv", "flv"});
            String name = file.getName();
            String lowerCase = PreferenceUtils.getFileExtension(name, "").toLowerCase(Locale.ROOT);
            if (videoExtensions.contains(lowerCase)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
