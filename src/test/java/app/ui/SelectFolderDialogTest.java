/*
 * Shows the folder dialog on a plain AppCompat activity over two saved folders, one unticked,
 * reverses both ticks and presses OK. It checks that the listener receives only the ticked
 * folder's URI. The chosen list is then saved again through FolderViewModel, and the stored JSON
 * is read back to check that each tick follows that list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.billing.FolderItem;
import app.data.FolderViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.koin.core.context.GlobalContext;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectFolderDialogTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void okHandsOnTheTickedFoldersAndSavingUnticksTheOthers() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // AppCompat's AlertDialog needs a Theme.AppCompat theme to inflate.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        FolderItem movies = new FolderItem("content://tree/movies", "Movies");
        FolderItem camera = new FolderItem("content://tree/camera", "Camera");
        camera.isChecked = false;
        activity.getSharedPreferences("app_data", 0).edit()
                .putString("selected_videos_folders", new Gson().toJson(Arrays.asList(movies, camera))).commit();

        List<String> chosen = new ArrayList<>();
        SelectFolderDialog dialog = new SelectFolderDialog(activity);
        dialog.show(null);
        ShadowLooper.idleMainLooper();
        // The listener is set after show and an idle, and it still receives the result because OK
        // is pressed later.
        dialog.setOnCategoriesSelectedListener(chosen::addAll);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        // Untick Movies, tick Camera, then OK.
        shown.getListView().performItemClick(shown.getListView().getChildAt(0), 0, 0);
        shown.getListView().performItemClick(shown.getListView().getChildAt(1), 1, 1);
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only Camera's URI is expected, since Movies was unticked.
        assertEquals(Arrays.asList("content://tree/camera"), chosen);

        // Saving keeps both folders but sets each tick by membership in the chosen list: Movies
        // becomes false and Camera true.
        new FolderViewModel().saveFolderListToSharedPreferences(chosen, activity);
        List<FolderItem> saved = new Gson().fromJson(activity.getSharedPreferences("app_data", 0)
                .getString("selected_videos_folders", null), new TypeToken<List<FolderItem>>() {}.getType());
        assertEquals(false, saved.get(0).isChecked);
        assertEquals(true, saved.get(1).isChecked);
    }
}
