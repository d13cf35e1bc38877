/*
 * Binds the in-app browser screen. A static table maps view ids to slots of a twelve-entry array,
 * and the private constructor passes slots 1 to 4 and 7 to 10 to the superclass as icons, the
 * action card, the URL field, the progress bar, the divider and the web view. Four click listeners
 * are built once, and S attaches them to the three icons and the card while the 0x2 flag set by
 * the constructor is pending. Clicks come back through _internalCallbackOnClick, which acts on the
 * activity or the web view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import app.callback.ClickHandler;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

public final class WebBrowserBinding extends ViewDataBindingWithListeners implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * These four are built once in the constructor with ids 3, 4, 1 and 2 respectively and are
     * reused on every attach.
     */
    public final com.google.android.material.datepicker.v_2 mClickListenerThree;
    public final com.google.android.material.datepicker.v_2 mClickListenerFour;
    public final com.google.android.material.datepicker.v_2 mClickListenerOne;
    public final com.google.android.material.datepicker.v_2 mClickListenerTwo;

    public WebBrowserBinding(View view) {
        this(view, e_2.W(view, 12, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private WebBrowserBinding(View view, Object[] bindings) {
        super(view,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (MaterialCardView) bindings[4],
                (EditText) bindings[7],
                (ProgressBar) bindings[8],
                (View) bindings[9],
                (WebView) bindings[10]);
        secondIcon.setTag(null);
        firstIcon.setTag(null);
        thirdIcon.setTag(null);
        actionCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Y(view);
        mClickListenerThree = new com.google.android.material.datepicker.v_2(3, 1, this);
        mClickListenerFour = new com.google.android.material.datepicker.v_2(4, 1, this);
        mClickListenerOne = new com.google.android.material.datepicker.v_2(1, 1, this);
        mClickListenerTwo = new com.google.android.material.datepicker.v_2(2, 1, this);
        synchronized (this) {
            // Marks the listener-attach step pending so the next S call wires the clicks; T
            // reports true until then.
            mDirtyFlags = 0x2L;
        }
        X();
    }

    @Override
    public final void S() {
        long flags;
        // The flags are read and reset in one locked step, so a flag set by another synchronized
        // writer cannot slip in between the read and the reset and be lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Only bit 0x2 triggers the attach; firstIcon gets the listener built with 1, secondIcon
        // with 2, thirdIcon with 3 and actionCard with 4.
        if ((flags & 0x2L) != 0L) {
            secondIcon.setOnClickListener(mClickListenerTwo);
            firstIcon.setOnClickListener(mClickListenerOne);
            thirdIcon.setOnClickListener(mClickListenerThree);
            actionCard.setOnClickListener(mClickListenerFour);
        }
    }

    // The four toolbar clicks: 1 back, 2 reload, 3 start page, 4 the download dialog.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BrowserActivity browserActivity = activity;
        // Clicks that arrive while no activity is set are ignored.
        if (browserActivity == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                browserActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                webView.reload();
                return;
            case 3:
                webView.loadUrl("https://www.google.com");
                return;
            // Any id other than 1, 2 or 3 reaches here, so both 4 and any unexpected id open the
            // download dialog.
            default:
                browserActivity.showDownloadDialog();
        }
    }

    @Override
    public final boolean T() {
        synchronized (this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.editTextCardView, 6);
        sViewsWithIds.put(R.id.etUrl, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.topDivider, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.icon, 11);
    }
}
