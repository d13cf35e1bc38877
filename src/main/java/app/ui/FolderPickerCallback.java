/*
 * Answers two callbacks for a WhatsAppBusinessFragment. A swipe-to-refresh pull launches
 * ReloadVideosCoroutine2 on the IO dispatcher, in the scope returned for the fragment's view
 * lifecycle owner. An activity result that succeeds and carries a data URI goes through these
 * steps in order: persistable access to the URI is taken, the URI string is saved in the
 * "folder_uri" preferences under the fragment's key, it is set as the fragment's folderUri, and
 * then checkPermissionsAndLoad runs. Both paths share the one fragment reference, which is the
 * only state.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.coroutines.LifecycleScope;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.coroutines.CoroutineLauncher;
import b5.S_2;

public final class FolderPickerCallback implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    public final WhatsAppBusinessFragment fragment;

    public FolderPickerCallback(WhatsAppBusinessFragment whatsAppBusinessFragment) {
        this.fragment = whatsAppBusinessFragment;
    }

    @Override
    public final void onRefresh() {
        int initialPageIndex = WhatsAppBusinessFragment.INITIAL_PAGE_INDEX;
        WhatsAppBusinessFragment fragment = this.fragment;
        S_2.e("this$0", fragment);
        CoroutineLauncher.launch(LifecycleScope.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), new ReloadVideosCoroutine2(fragment, null), 2);
    }

    @Override
    public final void onActivityResult(ActivityResult res) {
        WhatsAppBusinessFragment fragment = this.fragment;
        S_2.e("this$0", fragment);
        S_2.e("result", res);
        // -1 is Activity.RESULT_OK. A cancelled result, a missing Intent or a missing URI returns
        // without touching preferences or the fragment.
        if (res.getResultCode() == -1) {
            Intent intent = res.getData();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    // Keep read/write access to the picked folder and store its URI
                    fragment.requireActivity()
                            .getContentResolver()
                            .takePersistableUriPermission(data, 3);

                    fragment.requireActivity()
                            .getSharedPreferences("folder_uri", 0)
                            .edit()
                            .putString(fragment.getFolderUriKey(), data.toString())
                            .apply();

                    fragment.folderUri = data;

                    fragment.checkPermissionsAndLoad();
                }
            }
        }
    }
}
