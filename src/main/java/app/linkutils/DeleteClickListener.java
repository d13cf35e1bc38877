/*
 * Deletes an item after a confirm click, in one of two modes set by the constructor used. Mode 0
 * takes a string that is either a tree document URI or a single document URI. A tree URI is
 * resolved by walking the tree's children name by name, and a single URI is deleted through
 * DocumentsContract. Mode 0 closes the dialog first and reports through onSuccess or onFailure.
 * Mode 1 deletes a java.io.File and closes the dialog last, and its two callback fields are stored
 * swapped, so onFailure holds the callback for a deleted file.
 */
package app.linkutils;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.functions.Function0;
import text.PreferenceUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the activity constructor and 1 by the File constructor; onClick's default branch
     * serves mode 1.
     */
    public final int switching_field;
    public final String path;
    /**
     * Holds a FragmentActivity in mode 0 and a File in mode 1.
     */
    public final Object target;
    public final Function0 onFailure;
    public final Function0 onSuccess;
    public final Dialog dialog;

    public DeleteClickListener(Dialog dialog, String path, FragmentActivity context, Function0 onFailure, Function0 onSuccess) {
        this.switching_field = 0;
        this.dialog = dialog;
        this.path = path;
        this.target = context;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    // For file deletion the first callback runs when the file was deleted, the second otherwise.
    public DeleteClickListener(File target, String path, Function0 onDeleted, Function0 onNotDeleted, Dialog dialog) {
        this.switching_field = 1;
        this.target = target;
        this.path = path;
        this.onFailure = onDeleted;
        this.onSuccess = onNotDeleted;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.switching_field;
        Dialog dialog = this.dialog;
        Function0 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        Object obj = this.target;
        String path = this.path;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                // The dialog closes before any work starts, so it is gone even if the delete later
                // fails or throws.
                dialog.dismiss();

                try {
                    Objects.requireNonNull(path);
                    // A tree document path is resolved one segment at a time from the tree root,
                    // and the entry it names is deleted.
                    if (PreferenceUtils.contains(path, "/tree/", false) && PreferenceUtils.contains(path, "/document/", false)) {
                        Uri treeUri = Uri.parse(PreferenceUtils.substringBefore(path, "/document/"));
                        DocumentFile fromTreeUri = DocumentFile.fromTreeUri(activity, treeUri);
                        String substringAfterLast = Uri.decode(PreferenceUtils.substringAfterLast(path, "/document/"));
                        String prefix = DocumentsContract.getTreeDocumentId(treeUri);
                        Objects.requireNonNull(prefix);
                        // In the example, removing the tree id and the leading slashes leaves
                        // x/v.mp4. If the id is not a prefix, the whole decoded text is walked
                        // from the tree root.
                        if (PreferenceUtils.startsWith(substringAfterLast, prefix)) {
                            String substring = substringAfterLast.substring(prefix.length());
                            // Drop leading '/' characters
                            int start = 0;
                            while (start < substring.length() && substring.charAt(start) == '/') {
                                start++;
                            }
                            substringAfterLast = substring.substring(start);
                        }

                        // Walk down the document tree one path segment at a time
                        for (String str : (List<String>) PreferenceUtils.split(substringAfterLast, new String[]{"/"})) {
                            // Empty segments, such as those from a doubled slash, are skipped.
                            // When no segment remains, the tree root itself is the one deleted.
                            if (str.length() > 0) {
                                DocumentFile match = null;
                                // Once a segment has no match, the current file becomes null and
                                // stays null for the rest of the walk, because a null parent lists
                                // nothing.
                                if (fromTreeUri != null) {
                                    // Names are compared exactly and the first child with that
                                    // name is taken, so if two children share a name only the
                                    // first listed is followed.
                                    for (DocumentFile documentFile : fromTreeUri.listFiles()) {
                                        if (str.equals(documentFile.getName())) {
                                            match = documentFile;
                                            break;
                                        }
                                    }
                                }
                                fromTreeUri = match;
                            }
                        }
                        if (fromTreeUri != null && fromTreeUri.delete()) {
                            onSuccess.invoke();
                            return;
                        }
                    } else {
                        Uri uri = Uri.parse(path);
                        // The delete is tried only when com.bumptech.glide.c_2.k returns true for
                        // this URI; otherwise the click ends in onFailure.
                        if (com.bumptech.glide.c_2.k(activity, uri)) {
                            boolean success = false;
                            try {
                                // A false return and any exception both leave success false.
                                success = DocumentsContract.deleteDocument(activity.getContentResolver(), uri);
                            } catch (Exception e) {
                                // treated as a failed delete below
                            }
                            if (success) {
                                onSuccess.invoke();
                                return;
                            }
                        }
                    }
                    // Reached when the walk ends on null or when no delete happened.
                    onFailure.invoke();
                } catch (Exception e) {
                    // Any exception in this mode, including one from requireNonNull on a null
                    // path, ends in onFailure.
                    e.getMessage();
                    onFailure.invoke();
                }

                return;
            default:
                File file = (File) obj;

                try {
                    // File.delete returns false instead of throwing when the file can't be
                    // removed, so that case goes to the onSuccess field, which holds the
                    // not-deleted callback.
                    boolean deleted = file.delete();
                    // In this mode onFailure holds the callback for a successful delete
                    if (deleted) {
                        onFailure.invoke();
                    } else {
                        onSuccess.invoke();
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                    onSuccess.invoke();
                } finally {
                    // In this mode the dialog closes after the callback, whether the delete
                    // worked, failed or threw.
                    dialog.dismiss();
                }

                return;
        }
    }
}
