/*
 * Handles two events for the one fragment given to the constructor: a pull-to-refresh and the
 * folder picker's result. A refresh starts ReloadVideosCoroutine2 on the IO dispatcher in the
 * scope of the fragment's view lifecycle. A successful pick does four things in order: it keeps
 * access to the folder, saves the folder's URI string, stores the URI on the fragment, and then
 * asks the fragment to check permissions and load.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.coroutines.CoroutineLauncher;
import b5.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.LifecycleScope;

/**
 * Handles the folder picker result for WhatsAppFragment. As a refresh listener, it also launches
 * ReloadVideosCoroutine2 on the IO dispatcher in the fragment's lifecycle scope.
 */
public final class FolderPickResultHandler implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final WhatsAppFragment fragment;

    public FolderPickResultHandler(WhatsAppFragment whatsAppFragment) {
        this.fragment = whatsAppFragment;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = WhatsAppFragment.INITIAL_PAGE_INDEX;
        WhatsAppFragment whatsAppFragment = this.fragment;
        Intrinsics.e("this$0", whatsAppFragment);
        // The view lifecycle owner is read when the refresh fires, so this must only run while the
        // fragment has a view. The coroutine receives the fragment and a null second argument.
        CoroutineLauncher.launch(LifecycleScope.getLifecycleScope(whatsAppFragment.getViewLifecycleOwner()), Dispatchers.getIO(), new ReloadVideosCoroutine2(whatsAppFragment, null), 2);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = WhatsAppFragment.INITIAL_PAGE_INDEX;
        WhatsAppFragment whatsAppFragment = this.fragment;
        Intrinsics.e("this$0", whatsAppFragment);
        Intrinsics.e("result", activityResult);
        // -1 is Activity.RESULT_OK. A cancelled picker, a missing Intent or a missing URI leaves
        // the saved folder and the fragment unchanged.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                Uri data2 = data.getData();
                if (data2 != null) {
                    // Keep read and write access to the picked folder across restarts
                    whatsAppFragment.requireActivity().getContentResolver().takePersistableUriPermission(data2, 3);
                    // Mode 0 is MODE_PRIVATE, and apply saves in the background. The URI is saved
                    // and then set on the fragment before checkPermissionsAndLoad runs, so loading
                    // starts with the new folder already in place.
                    SharedPreferences.Editor edit = whatsAppFragment.requireActivity().getSharedPreferences("folder_uri", 0).edit();
                    edit.putString("0965RTGHU7634", data2.toString());
                    edit.apply();
                    whatsAppFragment.folderUri = data2;
                    whatsAppFragment.checkPermissionsAndLoad();
                }
            }
        }
    }
}
