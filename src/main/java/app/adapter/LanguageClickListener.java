/*
 * Handles a tap on a language row. It reports the chosen language to the screen's holder, then
 * moves the adapter's selection marker to the tapped row and refreshes both the old and the new
 * row.
 */
package app.adapter;

import android.view.View;

import app.billing.AppLanguage;
import app.browser.cache.AppLanguageHolder;

import com.ixnodex.videoplayer.hd.view.activity.AppLanguageActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageClickListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final AppLanguage appLanguageList;
    /**
     * Position captured when the listener was created. It is stored on the activity as retryCount.
     */
    public final int position;
    public final NativeAdViewHolder holder;

    public LanguageClickListener(MediaListAdapter adapter, AppLanguage appLanguage, int i, NativeAdViewHolder nativeAdViewHolder) {
        this.adapter = adapter;
        this.appLanguageList = appLanguage;
        this.position = i;
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter languageAdapter = this.adapter;
        AppLanguage appLanguage = this.appLanguageList;
        RecyclerView.ViewHolder nativeAdViewHolder = this.holder;
        // The adapter's listener may be unset. In that case only the selection marker moves.
        AppLanguageHolder languageSelectionListener = (AppLanguageHolder) languageAdapter.listener;
        if (languageSelectionListener != null) {
            String countryCode = appLanguage.countryCode;
            AppLanguageActivity languageActivity = languageSelectionListener.activity;
            languageActivity.currentLanguage = countryCode;
            languageActivity.retryCount = position;
        }
        // adViewType serves here as the index of the selected row. The old index is kept so that
        // row can be redrawn without its selection.
        int oldViewType = languageAdapter.adViewType;
        // getAdapterPosition is read at click time, so it reflects any moves made since the row
        // was bound, unlike the stored position.
        languageAdapter.adViewType = nativeAdViewHolder.getAdapterPosition();
        languageAdapter.notifyItemChanged(oldViewType);
        languageAdapter.notifyItemChanged(languageAdapter.adViewType);
    }
}
