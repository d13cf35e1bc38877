/*
 * Handles clicks on the download detail screen, with one listener class serving several buttons
 * and the action number choosing the behavior. Action 0 clears the shared title, URL and link list
 * and closes the activity. Action 1 logs an analytics event, picks one of the activity's links by
 * the selected quality, and launches the download through CoroutineLauncher. It then sets
 * AppState.downloadStarted, shows an interstitial and opens the download fragment. Actions 2 to 6,
 * and any other value, pick a quality row, but only when that row's indicator reads as available.
 */
package app.browser.cache;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.binding.DownloadDetailBinding;

import b5.S_2;

import app.linkutils.AppState;
import app.linkutils.AppConstants;

import ads.InterstitialManager;

import app.launcher.CoroutineLauncher;

import kotlin.text.StringsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;

import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 closes the screen, 1 starts a download, 2 to 6 select
     * quality rows 0 to 4, and any other value selects row 5.
     */
    public final int action;
    public final DownloadDetailActivity activity;

    public DownloadClickListener(DownloadDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Keeps the value 2 only on the SD path, so SD reads the third link; the full HD and HD
        // paths overwrite it with 0 and 1.
        int index = 2;
        DownloadDetailActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Leaving the screen drops the shared download state
                AppConstants.videoTitle = null;
                activity.setVideoUrl(null);
                AppConstants.downloadUrls.clear();
                activity.finish();
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("btn_download_start", "User click on start download button");
                // The analytics object comes from a static field and can be null; in that case the
                // event is skipped and the click carries on.
                FirebaseAnalytics analytics = com.bumptech.glide.c_2.b;
                if (analytics != null) {
                    analytics.logEvent("start_download_btn", bundle);
                }
                DownloadDetailBinding binding;
                // With no links at all, the click falls through to the unavailable toast below.
                if (!activity.getItems().isEmpty()) {
                    ArrayList links = activity.getItems();
                    String quality = "HD";
                    // Each choice needs enough links to reach its index: full HD needs at least 1,
                    // HD at least 2 and SD at least 3. A shorter list shows the unavailable toast
                    // and returns without starting anything. Full HD and HD both keep the label
                    // HD; only the SD path changes it.
                    if (activity.isFullHdSelected()) {
                        if (links.size() < 1) {
                            binding = activity.getBinding();
                            if (binding == null) {
                                S_2.x("binding");
                                throw null;
                            }
                            Toast.makeText(binding.root.getContext(), activity.getString(R.string.quality_un_available), 0)
                                    .show();
                            return;
                        }
                        index = 0;
                    } else if (activity.isHdSelected()) {
                        if (links.size() < 2) {
                            binding = activity.getBinding();
                            if (binding == null) {
                                S_2.x("binding");
                                throw null;
                            }
                            Toast.makeText(binding.root.getContext(), activity.getString(R.string.quality_un_available), 0)
                                    .show();
                            return;
                        }
                        index = 1;
                    } else {
                        // Only the third quality is offered as SD; any other choice is unavailable
                        if (!activity.isSdSelected() || links.size() < 3) {
                            binding = activity.getBinding();
                            if (binding == null) {
                                S_2.x("binding");
                                throw null;
                            }
                            Toast.makeText(binding.root.getContext(), activity.getString(R.string.quality_un_available), 0)
                                    .show();
                            return;
                        }
                        quality = "SD";
                    }
                    try {
                        // Kotlin's equals treats two nulls as equal, so this is true exactly when
                        // the title is null, and the title then falls back to a fixed default.
                        if (StringsKt.equals(activity.getVideoTitle(), null, false)) {
                            activity.setVideoTitle("Trending Video");
                        }
                        String title = activity.getVideoTitle();
                        if (title != null) {
                            // The chosen link is trimmed before URL extraction. When the title or
                            // the extracted URL is null, no download is launched, yet the flag,
                            // interstitial and fragment below still run.
                            String url = DownloadDetailActivity.extractUrl(StringsKt.trim((CharSequence) links.get(index)).toString());
                            if (url != null) {
                                binding = activity.getBinding();
                                if (binding == null) {
                                    S_2.x("binding");
                                    throw null;
                                }
                                Context context = binding.root.getContext();
                                CoroutineLauncher.startDownload(context, title, url, quality);
                            }
                        }
                        // The flag lives in static AppState, so it outlives this listener and its
                        // activity.
                        AppState.downloadStarted = true;
                        InterstitialManager.showInterstitial(activity, NoOpAction.TWO);
                        activity.showDownloadFragment();
                        return;
                    } catch (Exception e) {
                        // A failed download start is ignored
                        return;
                    }
                }
                binding = activity.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                Toast.makeText(binding.root.getContext(), activity.getString(R.string.quality_un_available), 0).show();
                return;
            }
            case 2: {
                // Actions 2 to 6 map to selection index action minus 2; for example, action 4
                // checks the HD indicator and selects index 2. A row is selected only when its
                // indicator text equals the available string, so taps on unavailable rows do
                // nothing.
                DownloadDetailBinding binding = activity.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                if (binding.tvUltraHdAvailabilityIndicator.getText().equals(activity.getString(R.string.available))) {
                    activity.updateQualitySelection(0);
                }
                return;
            }
            case 3: {
                DownloadDetailBinding binding = activity.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                if (binding.tvFullHdAvailabilityIndicator.getText().equals(activity.getString(R.string.available))) {
                    activity.updateQualitySelection(1);
                }
                return;
            }
            case 4: {
                DownloadDetailBinding binding = activity.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                if (binding.tvHdAvailabilityIndicator.getText().equals(activity.getString(R.string.available))) {
                    activity.updateQualitySelection(2);
                }
                return;
            }
            case 5: {
                DownloadDetailBinding binding = activity.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                if (binding.tvSdAvailabilityIndicator.getText().equals(activity.getString(R.string.available))) {
                    activity.updateQualitySelection(3);
                }
                return;
            }
            case 6: {
                DownloadDetailBinding binding = activity.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                if (binding.tvVGAAvailabilityIndicator.getText().equals(activity.getString(R.string.available))) {
                    activity.updateQualitySelection(4);
                }
                return;
            }
            // Any action outside 0 to 6 lands here and targets the basic row, selection index 5.
            default: {
                DownloadDetailBinding binding = activity.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                if (binding.tvBasicAvailabilityIndicator.getText().equals(activity.getString(R.string.available))) {
                    activity.updateQualitySelection(5);
                }
                return;
            }
        }
    }
}
