/*
 * Captures List<FolderItem> as a Gson runtime type, used by saveSelectedFolder when it reads the
 * stored folder list before appending a new entry.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import app.billing.FolderItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaDiscoveryActivity$saveSelectedFolderToSharedPreferences$folderList$1 extends TypeToken<List<FolderItem>> {
}
