package app.support;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixnodex.videoplayer.hd.R;

import app.download.RequestQueue;
import app.download.Session;
import app.download.SessionBuilder;
import app.linkutils.AppState;
import app.linkutils.VideoDownloadCallback;
import app.linkutils.VideoLinkHelper;
import kotlin.jvm.functions.Function0;

/**
 * Looks a video link up on the link server (Remote Config's server_url, followed by the link's
 * platform) while a progress dialog shows; VideoDownloadCallback stores the answer's title, picture
 * and download URLs and then runs onResolved. A link of no known platform is refused with the
 * policy message and the link box is cleared.
 */
public final class LinkResolver {

    private LinkResolver() {
    }

    public static void resolve(FragmentActivity activity, String url, EditText input, Function0 onResolved) {
        String linkType = VideoLinkHelper.detectLinkType(url);
        if (linkType == null) {
            if (input != null) {
                input.setText("");
            }
            Toast.makeText(activity, activity.getString(R.string.url_not_allowed_this_url_is_not_allowed_due_to_policy_restrictions), Toast.LENGTH_LONG).show();
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.fetching_download_url));
        dialog.setCancelable(false);
        dialog.show();
        SessionBuilder builder = com.bumptech.glide.d_2.E(AppState.serverUrl + linkType);
        builder.params.put("url", url);
        builder.flags = 3;
        Session request = builder.build();
        request.responseType = 2;
        request.listener = new VideoDownloadCallback(url, activity, dialog, onResolved, input);
        RequestQueue.getInstance().addRequest(request);
    }
}
