/*
 * Captures List<FolderItem> as a Gson runtime type, for turning a JSON array of folder entries
 * back into a typed list.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import app.billing.FolderItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaDiscoveryActivity$updateFolderCheckedStatus$folderList$1 extends TypeToken<List<FolderItem>> {
}
