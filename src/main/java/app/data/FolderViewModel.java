/*
 * Keeps the folder view model's holders and rewrites the folder list saved in the "app_data"
 * preferences so that each entry's ticked flag matches a given set of URIs.
 */
package app.data;

import android.content.Context;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;

import app.billing.FolderItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FolderViewModel extends ViewModel {
    public final E_2 videoFolders = new E_2();
    public final E_2 selectedFolder = new E_2();
    public final E_2 errorMessage;
    public FolderViewModel() {
        new E_2();
        this.errorMessage = new E_2();
        new E_2();
    }

    /**
     * Ticks the saved custom folders whose URI is in selectedUris and unticks the others; the Home
     * tabs show the ticked ones.
     */
    public final void saveFolderListToSharedPreferences(List<String> selectedUris, Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("app_data", 0);
        Gson gson = new Gson();
        List<FolderItem> folders;
        try {
            // When the key is missing, the null default reaches Gson and gives null, and malformed
            // JSON throws. Both cases end in null below, so nothing is written.
            folders = gson.fromJson(prefs.getString("selected_videos_folders", null), new TypeToken<List<FolderItem>>() {}.getType());
        } catch (Exception e) {
            folders = null;
        }
        if (folders == null) {
            return;
        }
        for (FolderItem folder : folders) {
            // Matching is exact string equality, and selected URIs that are not in the saved list
            // are ignored, not added. For example, saved a, b, c with selection [b] gives false,
            // true, false.
            folder.isChecked = selectedUris.contains(folder.uri);
        }
        prefs.edit().putString("selected_videos_folders", gson.toJson(folders)).apply();
    }
}
