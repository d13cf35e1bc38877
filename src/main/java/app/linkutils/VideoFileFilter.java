/*
 * Tests whether a File is a video: it returns true only for a regular file whose lowercased
 * extension is mp4, mkv, avi, mov, wmv or flv.
 */
package app.linkutils;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import text.PreferenceUtils;

import java.io.File;
import java.util.Locale;
import java.util.Set;

public final class VideoFileFilter extends Lambda implements Function1 {
    public static final VideoFileFilter INSTANCE = new VideoFileFilter(1);

    public VideoFileFilter(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke(Object obj) {
        File file = (File) obj;
        boolean z = false;
        if (file.isFile()) {
            Set videoExtensions = kotlin.collections.SetsKt.setOf(new String[]{"mp4", "mkv", "avi", "mov", "wmv", "flv"});
            String name = file.getName();
            // Locale.ROOT keeps the lowercasing independent of the device language. Example:
            // Clip.MKV gives mkv and passes, while a directory named a.mp4 fails the isFile check.
            String lowerCase = PreferenceUtils.getFileExtension(name, "").toLowerCase(Locale.ROOT);
            if (videoExtensions.contains(lowerCase)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
