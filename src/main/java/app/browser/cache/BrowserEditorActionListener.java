/*
 * Handles the keyboard action of a text field on BrowserActivity. On the GO action it calls
 * loadEnteredUrl and reports the event as consumed. Any other action returns false, so the field's
 * default handling still runs.
 */
package app.browser.cache;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

public final class BrowserEditorActionListener implements TextView.OnEditorActionListener {

    public final BrowserActivity activity;

    public BrowserEditorActionListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultIndex = BrowserActivity.defaultIndex;
        BrowserActivity browserActivity = this.activity;
        b5.S_2.e("this$0", browserActivity);
        // 2 is EditorInfo.IME_ACTION_GO.
        if (actionId != 2) {
            return false;
        }
        browserActivity.loadEnteredUrl();
        return true;
    }
}
