package app.browser.cache;

import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import app.linkutils.AppConstants;
import app.billing.VideoDetails;

import java.util.ArrayList;

public final class RecentEntryStore {
    public final BrowserActivity activity;

    public RecentEntryStore(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    public final void addRecentEntry(String str, String str2, String str3, String str4, String str5, Boolean bool, String str6, Boolean bool2) {
        Long l;
        try {
            // null becomes 0 and unparseable text becomes null, so both are rejected below.
            // Example: "1000000" is rejected, "1000001" is kept.
            l = str != null ? Long.valueOf(Long.parseLong(str)) : 0L;
        } catch (NumberFormatException unused) {
            l = null;
        }
        // Only entries whose first value parses to more than 1000000 are stored
        if (l == null || l.longValue() <= 1000000) {
            return;
        }
        VideoDetails videoDetails = new VideoDetails(str, str2, str3, str4, str5, bool, str6, bool2);
        BrowserActivity browserActivity = this.activity;
        // Size check, clear and duplicate check must all see one list, so every access to
        // history has to hold this lock.
        synchronized (browserActivity.lock) {
            ArrayList arrayList = AppConstants.history;
            // The cap works by emptying the list: adding to a list of 20 first clears all 20.
            // Through this path the list never holds more than 20 entries.
            if (arrayList.size() >= 20) {
                arrayList.clear();
            } else {
                arrayList.size();
            }
            if (!BrowserActivity.containsVideo(browserActivity, videoDetails)) {
                arrayList.add(videoDetails);
            }
        }
    }
}
