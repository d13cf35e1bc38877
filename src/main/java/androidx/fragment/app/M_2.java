package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import android.content.Intent;
import android.webkit.WebView;

import app.browser.cache.DownloadClickListener;
import app.browser.cache.ExitActionListener;
import app.browser.cache.InAppActionListener;
import app.browser.cache.MediaDiscoveryClickListener;

import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;
import com.ixnodex.videoplayer.hd.view.activity.ExitActivity;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;
import com.ixnodex.videoplayer.hd.view.activity.PlayDeviceVideoActivity;

/**
 * The screens' back-press callbacks, which the shrinker merged under this name; kind selects the
 * screen.
 */
public final class M_2 extends OnBackPressedCallback {

    public final Object target;

    public final int kind;

    public M_2(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                // Dashboard: back asks on the exit screen.
                ((DashboardActivity) this.target).startActivity(new Intent((DashboardActivity) this.target, ExitActivity.class));
                return;
            case 1:
                // Browser: back goes back in the page while it can, else closes the browser.
                WebView webView = ((BrowserActivity) this.target).binding.webView;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((BrowserActivity) this.target).finish();
                }
                return;
            case 3:
                // Download detail: back does what its back button does.
                new DownloadClickListener((DownloadDetailActivity) this.target, 0).onClick(null);
                return;
            case 5:
                // Paywall: back does what its close button does.
                new InAppActionListener((InAppActivity) this.target, 6).onClick(null);
                return;
            case 4:
                // Exit screen: back does what its back button does.
                new ExitActionListener((ExitActivity) this.target, 0).onClick(null);
                return;
            case 6:
                // Folder choice: back does what its close button does.
                new MediaDiscoveryClickListener((MediaDiscoveryActivity) this.target, 0).onClick(null);
                return;
            case 7:
                // A video opened from another app: back leaves the app.
                ((PlayDeviceVideoActivity) this.target).exitApp();
                return;
            default:
                return;
        }
    }
}
