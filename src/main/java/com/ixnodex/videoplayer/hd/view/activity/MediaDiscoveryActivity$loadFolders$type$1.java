/*
 * Captures List<? extends FolderItem> as a Gson runtime type, so loadFolders can deserialize the
 * saved folder array into typed entries.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import app.billing.FolderItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaDiscoveryActivity$loadFolders$type$1 extends TypeToken<List<? extends FolderItem>> {
}
