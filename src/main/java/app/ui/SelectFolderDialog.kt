package app.ui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.billing.FolderItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnodex.videoplayer.hd.R

/**
 * The Home tabs' folder chooser: one checkbox per saved custom folder (app_data /
 * selected_videos_folders), ticked as saved. OK hands the URIs of the ticked folders to
 * onCategoriesSelectedListener.
 */
class SelectFolderDialog(private val activity: Activity) {

    fun interface OnCategoriesSelectedListener {
        fun onCategoriesSelected(selectedCategories: List<String>)
    }

    var onCategoriesSelectedListener: OnCategoriesSelectedListener? = null

    /** [selected]: URIs to tick instead of the saved state, when it holds a list. */
    fun show(selected: Any?) {
        val json = activity.getSharedPreferences("app_data", Context.MODE_PRIVATE)
            .getString("selected_videos_folders", null)
        val folders: List<FolderItem> = try {
            Gson().fromJson<List<FolderItem>>(json, object : TypeToken<List<FolderItem>>() {}.type)
        } catch (e: Exception) {
            null
        } ?: emptyList()
        val checked = BooleanArray(folders.size) { i ->
            if (selected is List<*>) folders[i].uri in selected else folders[i].isChecked
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.select_categories)
            .setMultiChoiceItems(folders.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onCategoriesSelectedListener?.onCategoriesSelected(folders.filterIndexed { i, _ -> checked[i] }.map { it.uri })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
