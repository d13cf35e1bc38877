/*
 * Stand-in under R8's name for androidx.documentfile.provider.TreeDocumentFile (documentfile):
 * b is the kind, c the context and d the document's URI; the members hand on to the real
 * DocumentFile.
 */
package Z;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import b5.n0_2;

public final class a_2 extends n0_2 {

    public final int b = 0;
    public final Context c;
    public final Uri d;
    private final DocumentFile file;

    public a_2(Context context, DocumentFile file) {
        this.c = context;
        this.d = file.getUri();
        this.file = file;
    }

    @Override
    public n0_2[] x() {
        DocumentFile[] children = file.listFiles();
        n0_2[] result = new n0_2[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = new a_2(c, children[i]);
        }
        return result;
    }

    @Override
    public String o() {
        return file.getName();
    }
}
