/*
 * Pairs a browser activity with a dialog in two final fields. It has no behaviour of its own, and
 * both references are kept as given.
 */
package app.browser.cache;

import android.app.Dialog;

import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

public final class DialogHolder {
    public final BrowserActivity activity;
    public final Dialog dialog;

    public DialogHolder(BrowserActivity browserActivity, Dialog dialog) {
        this.activity = browserActivity;
        this.dialog = dialog;
    }
}
