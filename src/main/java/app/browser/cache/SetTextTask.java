/*
 * A Runnable that writes a fixed string into the browser activity's URL input field; both types
 * take the same path. The activity's binding is read when the task runs, not when it is built, so
 * the binding must be set by then. Since setText changes a view, the task belongs on the main
 * thread.
 */
package app.browser.cache;

import b5.S_2;
import app.binding.ViewDataBindingWithListeners;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import app.webclient.AdWebViewClient;

public final class SetTextTask implements Runnable {
    public final int type;
    public final BrowserActivity activity;
    /**
     * The text is put into the field as given, with no trimming.
     */
    public final String text;

    public SetTextTask(BrowserActivity browserActivity, String str, int i) {
        this.type = i;
        this.activity = browserActivity;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        String str = this.text;
        BrowserActivity browserActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AdWebViewClient.DEFAULT_MODE;
                S_2.e("this$0", browserActivity);
                S_2.e("$it", str);
                ViewDataBindingWithListeners browserActivityBinding = browserActivity.binding;
                // A null binding goes to S_2.x with the name binding and then to throw null, so
                // nothing is written.
                if (browserActivityBinding != null) {
                    browserActivityBinding.urlInput.setText(str);
                    return;
                } else {
                    S_2.x("binding");
                    throw null;
                }
            default:
                int i3 = AdWebViewClient.DEFAULT_MODE;
                S_2.e("this$0", browserActivity);
                S_2.e("$it", str);
                ViewDataBindingWithListeners browserActivityBinding2 = browserActivity.binding;
                if (browserActivityBinding2 != null) {
                    browserActivityBinding2.urlInput.setText(str);
                    return;
                } else {
                    S_2.x("binding");
                    throw null;
                }
        }
    }
}
