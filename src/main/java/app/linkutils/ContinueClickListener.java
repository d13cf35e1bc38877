/*
 * Saves the three category choices from the shared BooleanHolders under their AppConstants keys
 * and records that the user is no longer new. It then runs the continue callback and closes the
 * dialog.
 */
package app.linkutils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import app.utils.CloseUtils;
import runtime.BooleanHolder;

public final class ContinueClickListener implements View.OnClickListener {
    public final Context context;
    public final BooleanHolder trendingVideosEnabled;
    public final BooleanHolder tiktokVideosEnabled;
    public final BooleanHolder instagramVideosEnabled;
    public final Function0 btnContinueClickListener;
    public final Dialog dialog;

    public ContinueClickListener(Context ctx, BooleanHolder trending, BooleanHolder tiktok, BooleanHolder instagram, Function0 callback, Dialog dlg) {
        this.context = ctx;
        this.trendingVideosEnabled = trending;
        this.tiktokVideosEnabled = tiktok;
        this.instagramVideosEnabled = instagram;
        this.btnContinueClickListener = callback;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        CloseUtils.putBoolean(this.context, AppConstants.trendingCategoryKey, this.trendingVideosEnabled.value);
        CloseUtils.putBoolean(this.context, AppConstants.reelsCategoryKey, this.tiktokVideosEnabled.value);
        CloseUtils.putBoolean(this.context, AppConstants.instagramCategoryKey, this.instagramVideosEnabled.value);
        // The holders are read when the click happens, so whatever they hold at that moment is
        // saved.
        CloseUtils.putBoolean(this.context, "isUserNew", false);
        // The callback runs before dismiss, so the dialog is still showing while it runs.
        this.btnContinueClickListener.invoke();
        this.dialog.dismiss();
    }
}
