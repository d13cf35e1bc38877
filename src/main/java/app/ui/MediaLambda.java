/*
 * Bundles three one-argument callbacks in one class, picked by a type code and shared as three
 * static instances. Type 0 turns a folder into an SQL LIKE clause on the _data column, and types 1
 * and 2 take a MotionEvent and return a fixed value.
 */
package app.ui;

import android.view.MotionEvent;

import java.io.File;

public final class MediaLambda extends i6.j_2 implements h6.l_2 {
    public final int type;
    public static final MediaLambda filePathFilter = new MediaLambda(0);
    public static final MediaLambda motionStartHandler = new MediaLambda(1);
    public static final MediaLambda motionEndHandler = new MediaLambda(2);

    public MediaLambda(int i) {
        super(1);
        this.type = i;
    }

    @Override
    public final Object b(Object p0) {
        Object unit = X5.i_2.a;
        // Each case casts its argument, so passing a non-File to type 0, or a non-MotionEvent to
        // types 1 and 2, throws ClassCastException.
        switch (this.type) {
            case 0:
                return MediaLambda.buildPathClause((File) p0);
            case 1:
                MotionEvent motionEvent = (MotionEvent) p0;
                b5.S_2.e("e", motionEvent);
                return unit;
            default:
                MotionEvent motionEvent2 = (MotionEvent) p0;
                b5.S_2.e("e", motionEvent2);
                return unit;
        }
    }

    // selection clause matching media stored under the given folder
    public static final CharSequence buildPathClause(File file) {
        b5.S_2.e("it", file);
        // /sdcard/Movies gives _data LIKE '/sdcard/Movies/%' ESCAPE '\', which matches files at any depth
        // below that folder.
        String path = file.toString().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_").replace("'", "''");
        // With the trailing /%, neither the folder itself nor a sibling such as /sdcard/Movies2
        // matches.
        return "_data LIKE '" + path + "/%' ESCAPE '\\'";
    }
}
