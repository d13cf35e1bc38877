/*
 * Handles activity results for MediaDiscoveryActivity, with `kind` choosing the handler. Kind 0
 * receives a permission-result map and returns without acting, whatever the map holds. Any other
 * kind takes the ActivityResult of a document-tree pick. On success it keeps persistable read and
 * write access to the chosen tree, stores that tree in `selectedTreeUri`, then calls
 * saveSelectedFolder.
 */
package app.browser.cache;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MediaDiscoveryResultListener implements ActivityResultCallback {

    public final int kind;

    public final MediaDiscoveryActivity activity;

    public MediaDiscoveryResultListener(MediaDiscoveryActivity mediaDiscoveryActivity, int i) {
        this.kind = i;
        this.activity = mediaDiscoveryActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        MediaDiscoveryActivity mediaDiscoveryActivity = this.activity;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                int i6 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                Set set = map.entrySet();
                // An empty map and a non-empty map both end in a plain return.
                if ((set instanceof Collection) && set.isEmpty()) {
                    return;
                }
                // A denial is not asked again here (that would loop while the user keeps
                // denying); the next tap on a source asks again.
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int i7 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                b5.S_2.e("result", activityResult);
                // -1 is Activity.RESULT_OK. A cancelled picker or a result with no Uri leaves the
                // activity untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    Uri data2 = data != null ? data.getData() : null;
                    if (data2 != null) {
                        // 3 is the read and write grant flags together. Taking a persistable grant
                        // keeps access to the tree after a restart. The field is set before
                        // saveSelectedFolder runs.
                        mediaDiscoveryActivity.getContentResolver().takePersistableUriPermission(data2, 3);
                        mediaDiscoveryActivity.selectedTreeUri = data2;
                        mediaDiscoveryActivity.saveSelectedFolder();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
