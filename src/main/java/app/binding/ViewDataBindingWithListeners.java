/*
 * Keeps the browser screen's icons, action card, URL field, progress bar, placeholder and web view
 * as final fields, plus an activity reference that can be set later.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

/**
 * Binding for activity_browser: the views kept for the browser screen and its activity variable.
 */
public abstract class ViewDataBindingWithListeners extends e_2 {

    public final ImageView secondIcon;
    public final ImageView firstIcon;
    public final ImageView thirdIcon;
    public final MaterialCardView actionCard;
    public final EditText urlInput;
    public final ProgressBar progressBar;
    public final View placeholder;
    public final WebView webView;

    /**
     * Neither final nor set by the constructor, so it stays null until assigned.
     */
    public BrowserActivity activity;

    /**
     * The root goes to the superclass. The icons arrive in the order second, first, third, so
     * match arguments by name, not by position.
     */
    public ViewDataBindingWithListeners(View root, ImageView secondIcon, ImageView firstIcon, ImageView thirdIcon, MaterialCardView actionCard, EditText urlInput, ProgressBar progressBar, View placeholder, WebView webView) {
        super(root);
        this.secondIcon = secondIcon;
        this.firstIcon = firstIcon;
        this.thirdIcon = thirdIcon;
        this.actionCard = actionCard;
        this.urlInput = urlInput;
        this.progressBar = progressBar;
        this.placeholder = placeholder;
        this.webView = webView;
    }
}
