/*
 * Implements a one-argument callback tied to a MediaDiscoveryActivity, with `kind` choosing one of
 * three branches. Kind 0 copies a folder's checked flag into the folder list stored as JSON under
 * "selected_videos_folders" in the "app_data" preferences. Kind 1 removes a folder from the
 * activity's `folders` list and its adapter, then writes the whole in-memory list back under that
 * same key. Any other kind syncs the favourites checkbox with whether the list it receives is
 * empty. Because kinds 0 and 1 share the stored key, kind 1's rewrite replaces the stored entries,
 * checked flags included, with the in-memory items.
 */
package app.browser.cache;

import android.content.SharedPreferences;

import app.binding.SourceSelectionBinding;
import app.billing.FolderItem;

import com.google.gson.Gson;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity$updateFolderCheckedStatus$folderList$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FolderUpdateLambda extends i6.j_2 implements h6.l_2 {

    /**
     * Fixed at construction; 0 and 1 pick their branches and every other value runs the favourites
     * branch.
     */
    public final int kind;

    public final MediaDiscoveryActivity activity;

    public FolderUpdateLambda(MediaDiscoveryActivity mediaDiscoveryActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mediaDiscoveryActivity;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        MediaDiscoveryActivity mediaDiscoveryActivity = this.activity;
        switch (i) {
            case 0:
                FolderItem folderItem = (FolderItem) obj;
                b5.S_2.e("folder", folderItem);
                // The incoming item's flag is read once here and later copied onto the matching
                // stored entry, not onto this object.
                boolean z6 = folderItem.isChecked;
                int i6 = MediaDiscoveryActivity.defaultRequestCode;
                SharedPreferences sharedPreferences = mediaDiscoveryActivity.getSharedPreferences("app_data", 0);
                Gson gson = new Gson();
                // Null when nothing has been saved yet.
                String savedFolders = sharedPreferences.getString("selected_videos_folders", null);
                List selectedFolders;
                // A null parse, a parse exception or a missing value all become an empty list, so
                // a corrupt stored value acts like no saved folders: no entry matches and nothing
                // is written back.
                if (savedFolders != null && !o6.h_2.A0(savedFolders)) {
                    try {
                        selectedFolders = (List) gson.fromJson(savedFolders, new MediaDiscoveryActivity$updateFolderCheckedStatus$folderList$1().getType());
                        if (selectedFolders == null) {
                            selectedFolders = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        selectedFolders = new ArrayList<>();
                    }
                } else {
                    selectedFolders = new ArrayList<>();
                }
                // Linear search by uri, with `obj` reused as the result. The first match wins, so
                // with duplicate uris only the first entry changes; `obj` is null when nothing
                // matches.
                Iterator it = selectedFolders.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (b5.S_2.a(((FolderItem) obj).uri, folderItem.uri)) {
                        break;
                    }
                }
                FolderItem folderItem2 = (FolderItem) obj;
                // Written back only on a match; an item missing from the stored list is never
                // added. Example: stored [A unchecked, B], incoming A checked, saved as [A
                // checked, B].
                if (folderItem2 != null) {
                    folderItem2.isChecked = z6;
                    sharedPreferences.edit().putString("selected_videos_folders", gson.toJson(selectedFolders)).apply();
                }
                return X5.i_2.a;
            case 1:
                FolderItem folderItem3 = (FolderItem) obj;
                b5.S_2.e("folderToDelete", folderItem3);
                // The index search runs on the activity's live list, so the removal below changes
                // the activity's own state; `i7` ends as -1 when no uri matches.
                ArrayList<FolderItem> arrayList = mediaDiscoveryActivity.folders;
                Iterator<FolderItem> it2 = arrayList.iterator();
                int i7 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i7 = -1;
                        break;
                    }
                    if (b5.S_2.a(it2.next().uri, folderItem3.uri)) {
                        break;
                    }
                    i7++;
                }
                if (i7 != -1) {
                    // The list shrinks before the adapter is told, so adapter positions match the
                    // list. If the adapter is unset, the exception comes after the item is already
                    // gone.
                    arrayList.remove(i7);
                    app.adapter.DownloadAdapter adapter = mediaDiscoveryActivity.folderAdapter;
                    if (adapter == null) {
                        b5.S_2.x("folderAdapter");
                        throw null;
                    }
                    adapter.notifyItemRemoved(i7);
                }
                // Runs even when nothing was removed and stores the full in-memory list.
                SharedPreferences.Editor edit = mediaDiscoveryActivity.getSharedPreferences("app_data", 0).edit();
                edit.putString("selected_videos_folders", new Gson().toJson(arrayList));
                edit.apply();
                SourceSelectionBinding binding = mediaDiscoveryActivity.binding;
                if (binding != null) {
                    // 8 is GONE and 0 is VISIBLE, so the list view hides once its last folder is
                    // removed.
                    binding.list.setVisibility(arrayList.isEmpty() ? 8 : 0);
                    return X5.i_2.a;
                }
                b5.S_2.x("binding");
                throw null;
            default:
                List list = (List) obj;
                MediaDiscoveryActivity mediaDiscoveryActivity2 = this.activity;
                // A null or empty list forces the box off and stores false. Otherwise the box is
                // restored from `checkboxPrefs`, and reads false when those preferences are
                // missing.
                if (list != null && !list.isEmpty()) {
                    SharedPreferences sharedPreferences2 = mediaDiscoveryActivity2.checkboxPrefs;
                    boolean z7 = sharedPreferences2 != null ? sharedPreferences2.getBoolean("favouriteChecked", false) : false;
                    SourceSelectionBinding binding2 = mediaDiscoveryActivity2.binding;
                    if (binding2 != null) {
                        binding2.checkBoxTwo.setChecked(z7);
                    } else {
                        b5.S_2.x("binding");
                        throw null;
                    }
                } else {
                    SourceSelectionBinding binding3 = mediaDiscoveryActivity2.binding;
                    if (binding3 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    binding3.checkBoxTwo.setChecked(false);
                    mediaDiscoveryActivity2.saveCheckedState("favouriteChecked", false);
                }
                return X5.i_2.a;
        }
    }
}
