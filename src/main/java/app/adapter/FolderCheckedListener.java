/*
 * Keeps a FolderItem's isChecked flag in step with its checkbox, then hands the item to the
 * adapter's callback.
 */
package app.adapter;

import android.widget.CompoundButton;

import app.billing.FolderItem;

import h6.l_2;

public final class FolderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FolderItem folder;
    public final DownloadAdapter downloadAdapter;

    public FolderCheckedListener(FolderItem folder, DownloadAdapter downloadAdapter) {
        this.folder = folder;
        this.downloadAdapter = downloadAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FolderItem folder = this.folder;
        DownloadAdapter downloadAdapter = this.downloadAdapter;
        // The flag is written before the callback runs, so the callback already sees the new
        // checked state.
        folder.isChecked = isChecked;
        ((l_2) downloadAdapter.callback).b(folder);
    }
}
