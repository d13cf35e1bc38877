package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import D1.StartupCallback;
import J3.CoroutineLauncher;
import b5.Intrinsics;
import q6.CoroutineDispatchers;
import q6.LifecycleScope;

/**
 * Handles the folder picker result for WhatsAppFragment. As a startup callback, it also launches
 * WhatsAppIoTask on the IO dispatcher in the fragment's lifecycle scope.
 */
public final class FolderPickResultHandler implements ActivityResultCallback, StartupCallback {
    public final WhatsAppFragment fragment;

    public FolderPickResultHandler(WhatsAppFragment whatsAppFragment) {
        this.fragment = whatsAppFragment;
    }

    @Override // D1.StartupCallback
    public final void onStartupCompleted() {
        int i = WhatsAppFragment.INITIAL_COUNT;
        WhatsAppFragment whatsAppFragment = this.fragment;
        Intrinsics.e("this$0", whatsAppFragment);
        CoroutineLauncher.launch(LifecycleScope.getScope(whatsAppFragment.t()), CoroutineDispatchers.IO, new WhatsAppIoTask(whatsAppFragment, null), 2);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = WhatsAppFragment.INITIAL_COUNT;
        WhatsAppFragment whatsAppFragment = this.fragment;
        Intrinsics.e("this$0", whatsAppFragment);
        Intrinsics.e("result", activityResult);
        // -1 is RESULT_OK. A cancelled pick, no data, or no URI changes nothing.
        if (activityResult.J == -1) {
            Intent data = activityResult.K;
            if (data != null) {
                Uri data2 = data.getData();
                if (data2 != null) {
                    // Keep read and write access to the picked folder across restarts
                    whatsAppFragment.T().getContentResolver().takePersistableUriPermission(data2, 3);
                    // The URI is saved as a string for later runs, then set on the fragment before
                    // checkPermissionsAndLoad is called.
                    SharedPreferences.Editor edit = whatsAppFragment.T().getSharedPreferences("folder_uri", 0).edit();
                    edit.putString("0965RTGHU7634", data2.toString());
                    edit.apply();
                    whatsAppFragment.folderUri = data2;
                    whatsAppFragment.checkPermissionsAndLoad();
                }
            }
        }
    }
}
