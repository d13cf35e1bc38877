/*
 * Exercises MediaDiscoveryActivity opened from settings: picking a storage folder through the
 * system folder picker, the content checkboxes and a denied storage permission. setUp grants the
 * storage permissions, registers FolderTreeProvider under its authority so the tree URIs handed to
 * the activity can be queried, and starts Koin when it is not already running. pickFolder clicks
 * Phone storage, answers the picker intent with a tree URI and waits for the background scan to
 * answer. Each outcome is read from the saved folder list in SharedPreferences, from toasts, and
 * from which activity was started.
 */
package com.ixnodex.videoplayer.hd.folders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import app.linkutils.AppState;
import app.ui.TestSupport;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;
import mediastore.FolderTreeProvider;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaDiscoveryTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf((Application) context).grantPermissions(AppState.storagePermissions);
        Robolectric.setupContentProvider(FolderTreeProvider.class, FolderTreeProvider.AUTHORITY);
        // Starts Koin only when no context is running, so it is never started a second time.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(new V.s_2(2, context));
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private MediaDiscoveryActivity open() {
        Intent intent = new Intent(context, MediaDiscoveryActivity.class).putExtra("screenName", "SettingsFragment");
        return Robolectric.buildActivity(MediaDiscoveryActivity.class, intent).setup().get();
    }

    /** Taps Phone storage and answers the system folder picker with the given folder. */
    private void pickFolder(MediaDiscoveryActivity activity, String documentId) throws InterruptedException {
        activity.findViewById(R.id.btnPhoneStorage).performClick();
        // The click must have launched the folder picker for a result, and the reply goes back
        // through receiveResult with that same intent.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(FolderTreeProvider.treeUri(documentId)));
        // The folder is scanned on a background thread that then answers on the main thread.
        for (int i = 0; i < 300 && activity.selectedTreeUri != null && ShadowToast.getLatestToast() == null; i++) {
            // Waits at most 300 rounds of 10 ms and stops early once selectedTreeUri is null or
            // any toast exists, so a toast left from an earlier pick would end the wait at once.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String savedFolders() {
        // Returns null while nothing has been saved, which the refusal test relies on.
        return context.getSharedPreferences("app_data", 0).getString("selected_videos_folders", null);
    }

    @Test
    public void pickedFolderWithVideosIsSavedAndTheDashboardOpens() throws Exception {
        // The video sits one level below the folder that is picked, so the pick succeeds only if
        // the scan looks into subfolders.
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies/Trip");
        movies.mkdirs();
        new File(movies, "beach.mp4").createNewFile();
        MediaDiscoveryActivity activity = open();

        CheckBox downloaded = activity.findViewById(R.id.downloadedCheckbox);
        // The box is checked by default, and one click both unchecks it and stores false under
        // downloadedChecked.
        assertTrue(downloaded.isChecked());
        downloaded.performClick();
        assertFalse(context.getSharedPreferences("checkbox_state", 0).getBoolean("downloadedChecked", true));

        pickFolder(activity, "primary:Movies");

        assertTrue(savedFolders().contains("\"name\":\"Movies\""));
        // The saved entry holds the folder name and the document id in URI-encoded form.
        assertTrue(savedFolders().contains(Uri.encode("primary:Movies")));
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storageRootAndFoldersWithoutVideosAreRefused() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "Documents/notes").mkdirs();
        new File(Environment.getExternalStorageDirectory(), "Documents/notes/todo.txt").createNewFile();
        MediaDiscoveryActivity activity = open();

        // primary: with nothing after the colon is the storage root itself, and it gets the
        // no-folder toast.
        pickFolder(activity, "primary:");
        assertEquals(context.getString(R.string.no_folder_selected), ShadowToast.getTextOfLatestToast());

        // Cleared so that the next pick's wait does not end on the first toast.
        ShadowToast.reset();
        // Documents holds only a text file in a subfolder, so it counts as having no videos.
        pickFolder(activity, "primary:Documents");
        assertEquals(context.getString(R.string.empty_selected_folder), ShadowToast.getTextOfLatestToast());
        // Neither refused pick saves anything, and the activity stays open.
        assertNull(savedFolders());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void favouritesAreRefusedWhileThereAreNone() {
        MediaDiscoveryActivity activity = open();
        CheckBox favourites = activity.findViewById(R.id.favouriteCheckbox);

        favourites.performClick();

        // With no favourites, the click is undone: the box ends unchecked and false is stored.
        assertFalse(favourites.isChecked());
        assertFalse(context.getSharedPreferences("checkbox_state", 0).getBoolean("favouriteChecked", true));
        assertEquals(context.getString(R.string.no_favourite_videos_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeniedPermissionIsNotAskedAgain() {
        shadowOf((Application) context).denyPermissions(AppState.storagePermissions);
        MediaDiscoveryActivity activity = open();

        activity.findViewById(R.id.btnPhoneStorage).performClick();
        // -1 is the value of PackageManager.PERMISSION_DENIED.
        TestSupport.answerPermission(activity, -1);

        // After the denial, no activity is started for a result, so the folder picker does not
        // open.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
