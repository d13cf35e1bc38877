/*
 * Holds one AppLanguageActivity reference, set once by the constructor and never changed.
 */
package app.browser.cache;

import com.ixnodex.videoplayer.hd.view.activity.AppLanguageActivity;

public final class AppLanguageHolder {

    public final AppLanguageActivity activity;

    public AppLanguageHolder(AppLanguageActivity activity) {
        this.activity = activity;
    }
}
