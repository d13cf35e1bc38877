/*
 * Turns one FolderItem into a NewFolderVideosFragment tab, or returns null when it can't. h builds
 * a copy through i with the given continuation and returns whatever q returns. q requires a
 * non-empty uri, isChecked set and a non-null context. It takes n0_2.k(context,
 * Uri.parse(uri)).o() as the tab name and falls back to folder.name when that is null.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.coroutines.Continuation;
import app.billing.FolderItem;
import b5.S_2;
import b5.n0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import X5.i_2;

/**
 * Builds one folder tab as a Pair of (fragment, title), the shape TabsRestoreCoroutine reads
 * through getFirst and getSecond.
 */
public final class FolderLoadCoroutine extends c6.h_2 implements h6.p_2 {

    public final FolderItem folder;
    public final Context context;

    public FolderLoadCoroutine(FolderItem folder, Context context, Continuation continuation) {
        super(2, continuation);
        this.folder = folder;
        this.context = context;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((FolderLoadCoroutine) i((CoroutineScope) p1, (Continuation) p2)).q(i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new FolderLoadCoroutine(folder, context, continuation);
    }

    @Override
    public final Object q(Object result) {
        o2.r_2.J(result);
        String uri = folder.uri;
        // An empty uri or an unchecked folder gives null instead of a Pair, so a caller collecting
        // results has to allow for null entries.
        if (!(uri.length() > 0) || !folder.isChecked) return null;
        Context localContext = context;
        if (localContext == null) return null;
        String uri2 = uri;
        String name = n0_2.k(localContext, Uri.parse(uri2)).o();
        if (name == null) {
            name = folder.name;
        }
        S_2.b(name);
        int offset = NewFolderVideosFragment.DEFAULT_INDEX;
        S_2.e("folderName", uri2);
        Fragment videoFragment = new NewFolderVideosFragment();
        Bundle arguments = new Bundle();
        // The fragment's "folder_name" argument holds the uri string, not the display name.
        arguments.putString("folder_name", uri2);
        videoFragment.setArguments(arguments);
        return new Pair(videoFragment, name);
    }
}
