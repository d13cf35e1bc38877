/*
 * Stand-in under R8's name for androidx.documentfile.provider.DocumentFile (documentfile), which
 * R8 merged with androidx.viewbinding.ViewBindings (viewbinding): j is findChildViewById, k is
 * fromTreeUri, x is listFiles and o is getName, each handed on to the real one; c is kotlin-stdlib's
 * trim(CharSequence).toString().
 */
package b5;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBindings;

public abstract class n0_2 {

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Z.a_2 k(Context context, Uri treeUri) {
        return new Z.a_2(context, androidx.documentfile.provider.DocumentFile.fromTreeUri(context, treeUri));
    }

    public static String c(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    public abstract n0_2[] x();

    public abstract String o();
}
