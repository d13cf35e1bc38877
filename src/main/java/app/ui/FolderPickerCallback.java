package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.async.CoroutineDispatchers;
import app.async.LifecycleScope;
import app.callbacks.StartupCallback;
import app.coroutines.CoroutineLauncher;
import b5.S_2;

/**
 * Handles the folder picker's result for WhatsAppBusinessFragment and also serves as its startup
 * callback. Both paths act only on the fragment passed in.
 */
public final class FolderPickerCallback implements androidx.activity.result.b_2, StartupCallback {

    public final WhatsAppBusinessFragment fragment;

    public FolderPickerCallback(WhatsAppBusinessFragment whatsAppBusinessFragment) {
        this.fragment = whatsAppBusinessFragment;
    }

    @Override
    public final void onStartup() {
        int initialPageIndex = WhatsAppBusinessFragment.INITIAL_PAGE_INDEX;
        WhatsAppBusinessFragment fragment = this.fragment;
        S_2.e("this$0", fragment);
        // Videos reload on the io dispatcher, in a lifecycle scope taken from the fragment.
        CoroutineLauncher.launch(LifecycleScope.lifecycleScopeOf(fragment.t()), CoroutineDispatchers.io, new ReloadVideosCoroutine2(fragment, null), 2);
    }

    @Override
    public final void m(Object result) {
        androidx.activity.result.a_2 res = (androidx.activity.result.a_2) result;
        WhatsAppBusinessFragment fragment = this.fragment;
        S_2.e("this$0", fragment);
        S_2.e("result", res);
        // -1 is Activity.RESULT_OK. A cancelled pick, a missing intent or a missing URI leaves the
        // stored folder and folderUri unchanged.
        if (res.J == -1) {
            Intent intent = res.K;
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    // Keep read/write access to the picked folder and store its URI
                    fragment.T()
                            .getContentResolver()
                            .takePersistableUriPermission(data, 3);

                    // The permission is taken before the URI is saved. Flag 3 is read access (1)
                    // plus write access (2).
                    fragment.T()
                            .getSharedPreferences("folder_uri", 0)
                            .edit()
                            .putString("2THFGBC2Q435", data.toString())
                            .apply();

                    fragment.folderUri = data;

                    // folderUri is assigned first, so anything checkPermissionsAndLoad reads from
                    // it already sees the new folder.
                    fragment.checkPermissionsAndLoad();
                }
            }
        }
    }
}
