/*
 * Implements the in-app browser and its video-download dialog, around the static list
 * AppConstants.history. onCreate binds the layout, clears that list, takes the start URL from the
 * "UrlExtrasKey" extra or the default, and launches BlockedSitesLoader with it. loadEnteredUrl
 * turns the address-bar text into a URL or a search. showDownloadDialog calls updateVideoInfo,
 * then lists the history entries when there are any. updateVideoInfo offers the current page's
 * link only while the history is empty and videoLimitReached is false. containsVideo reads the
 * history under this activity's lock.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import app.binding.DialogBinding;
import app.binding.ViewDataBindingWithListeners;
import app.binding.WebBrowserBinding;

import J3.a_2;

import app.billing.VideoDetails;

import app.linkutils.AppConstants;
import app.linkutils.VideoLinkHelper;

import app.adapter.DownloadAdapter;
import app.browser.cache.BlockedSitesLoader;
import app.browser.cache.BrowserEditorActionListener;
import app.browser.cache.DialogHolder;
import app.browser.cache.EmptyTextWatcher;
import app.browser.cache.UrlSubmitClickListener;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.e_2;
import androidx.fragment.app.M_2;

import b5.S_2;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocketFactory;

import o6.h_2;

import q6.K_2;

public final class BrowserActivity extends BaseActivity {

    public List items;

    public boolean loaded;
    public boolean isActionPending;
    /**
     * Set once updateVideoInfo finds a non-empty history; from then on the dialog shows only the
     * status view. onCreate resets it.
     */
    public boolean videoLimitReached;

    public ViewDataBindingWithListeners binding;

    /**
     * Monitor that containsVideo holds while it scans the shared history.
     */
    public final Object lock = new Object();
    public SSLSocketFactory sslSocketFactory;

    /**
     * Replaced in onCreate when the launching intent carries "UrlExtrasKey".
     */
    public String currentUrl = "https://www.google.com";

    public ProgressBar progressBar;
    public View placeholderView;
    /**
     * A single watcher instance, so that pasteUrlFromClipboard can remove exactly the one it added
     * before.
     */
    private final EmptyTextWatcher urlWatcher = new EmptyTextWatcher();

    public static final int defaultIndex = 0;

    // True when the history already holds an entry with the same link and size
    public static final boolean containsVideo(BrowserActivity activity, VideoDetails details) {
        boolean found;
        // The history list is static, so the scan is serialized only among callers that lock this
        // same activity's monitor.
        synchronized (activity.lock) {
            ArrayList<VideoDetails> historyList = AppConstants.history;
            found = false;
            // Linear scan that stops at the first match. An empty history returns false.
            for (VideoDetails item : historyList) {
                if (S_2.a(item.link, details.link) && S_2.a(item.size, details.size)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutId = R.layout.activity_browser;

        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;

        // The layout is set by resource ID first; its data binding is then obtained from the
        // window's content root.
        setContentView(layoutId);

        View decorView = getWindow().getDecorView();
        View rootView = decorView.findViewById(android.R.id.content);

        ViewGroup rootLayout = (ViewGroup) rootView;
        int flags = 0;

        e_2 rootBinding = androidx.databinding.b_2.a(rootLayout, flags, layoutId);

        S_2.d("setContentView(...)", rootBinding);

        // The cast requires the generated binding for activity_browser to be this type, and a
        // WebBrowserBinding just below.
        ViewDataBindingWithListeners dashboardBinding =
                (ViewDataBindingWithListeners) rootBinding;

        binding = dashboardBinding;

        // Hand the activity to the layout's data binding and schedule a rebind
        WebBrowserBinding browserBinding = (WebBrowserBinding) dashboardBinding;
        browserBinding.activity = this;
        synchronized (browserBinding) {
            browserBinding.mDirtyFlags |= 1L;
        }
        synchronized (browserBinding) {
        }
        browserBinding.X();

        ViewDataBindingWithListeners binding = this.binding;

        if (binding == null) {
            S_2.x("binding");
            throw null;
        }

        // The progress bar and placeholder are copied into fields so that later code can use them
        // without going through the binding.
        ProgressBar bindingProgress = binding.progressBar;
        progressBar = bindingProgress;

        View bindingPlaceholder = binding.placeholder;
        placeholderView = bindingPlaceholder;

        // The history is static and outlives earlier browser screens, so each new screen starts
        // with an empty list and the limit flag cleared.
        videoLimitReached = false;

        ArrayList<VideoDetails> historyList = AppConstants.history;
        historyList.clear();

        Intent intent = getIntent();
        String extraUrl = null;

        if (intent != null) {
            extraUrl = intent.getStringExtra("UrlExtrasKey");
        }

        // Only a non-null extra overrides the default search page.
        if (extraUrl != null) {
            currentUrl = extraUrl;
        }

        // This runs after the extra has been applied, so BlockedSitesLoader receives the URL
        // actually being opened.
        a_2.E(K6.b_2.c(K_2.b), null, (scope, continuation) -> new BlockedSitesLoader(this, currentUrl).run((kotlin.coroutines.Continuation) continuation), 3);

        ViewDataBindingWithListeners urlBinding = this.binding;
        if (urlBinding == null) {
            S_2.x("binding");
            throw null;
        }

        EditText urlInput = urlBinding.urlInput;
        // A URI text variation gives the keyboard a URL-oriented layout for the address bar.
        urlInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);

        ViewDataBindingWithListeners imeBinding = this.binding;
        if (imeBinding == null) {
            S_2.x("binding");
            throw null;
        }

        EditText imeInput = imeBinding.urlInput;
        // Value 2 is EditorInfo.IME_ACTION_GO; BrowserEditorActionListener, attached below,
        // receives that action.
        imeInput.setImeOptions(2);

        ViewDataBindingWithListeners editorBinding = this.binding;
        if (editorBinding == null) {
            S_2.x("binding");
            throw null;
        }

        EditText editorInput = editorBinding.urlInput;
        BrowserEditorActionListener listener = new BrowserEditorActionListener(this);
        editorInput.setOnEditorActionListener(listener);

        M_2 backCallback = new M_2(this, 1);

        getOnBackPressedDispatcher().addCallback(backCallback);
    }

    /**
     * Copies clipboard text into editText and makes sure urlWatcher is on the dialog's URL field
     * exactly once.
     */
    public final void pasteUrlFromClipboard(EditText editText, DialogBinding dialogBinding) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            // Only the first clip item is read; any further items are ignored.
            ClipData.Item clipItem = primaryClip != null ? primaryClip.getItemAt(0) : null;
            CharSequence clipText = clipItem != null ? clipItem.getText() : null;
            // Java groups this as (clipText non-null and first check) or second check, because &&
            // binds tighter than ||.
            if (clipText != null && h_2.K0(clipText.toString(), "http")
                    || h_2.K0(String.valueOf(clipText), "https")) {
                editText.setText(String.valueOf(clipText));
            }
        } else {
            // The toast appears only when there is no clipboard service or no primary clip. Text
            // that fails the checks is left out silently.
            Toast.makeText(dialogBinding.root.getContext(), getString(R.string.no_url_detected_in_clipboard_toast), Toast.LENGTH_SHORT).show();
        }
        // The same watcher is removed before it is added, so repeated pastes keep one on the field.
        dialogBinding.urlInput.removeTextChangedListener(urlWatcher);
        dialogBinding.urlInput.addTextChangedListener(urlWatcher);
    }

    /**
     * Chooses between offering the current page for download and showing the status view, and may
     * set videoLimitReached.
     */
    public final void updateVideoInfo(DialogBinding dialogBinding, Dialog dialog) {
        boolean limitReached = videoLimitReached;
        View downloadButton = dialogBinding.downloadButton;
        View statusView = dialogBinding.statusView;

        if (!limitReached) {
            ArrayList<VideoDetails> historyList = AppConstants.history;

            // The current page is checked only while no video has been collected.
            if (historyList.size() < 1) {
                VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;

                // The download button appears only when checkAndStoreLink accepts currentUrl and
                // the isPremium check passes. Otherwise the status view shows.
                if (VideoLinkHelper.checkAndStoreLink(currentUrl) && S_2.a(AppConstants.isPremium, Boolean.FALSE)) {
                    statusView.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.VISIBLE);
                    dialogBinding.videoTitle.setText("Video1");
                    dialogBinding.videoSize.setText("1.5Mb");

                    // Mode 0 of UrlSubmitClickListener handles the button for the current page's
                    // link.
                    downloadButton.setOnClickListener(new UrlSubmitClickListener(dialogBinding, this, dialog, 0));
                    return;
                }

                statusView.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.GONE);
                return;
            }

            // Once the history has an entry, every later call skips the page check and ends at the
            // status view below.
            videoLimitReached = true;
        }

        // Reached when the limit was already set, or has just been set because the history is
        // non-empty.
        statusView.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);

        String value = AppConstants.language;
    }

    // Opens the download dialog: the videos found on the page (else the current page's video), or a
    // pasted link
    public final void showDownloadDialog() {
        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.root);
        // updateVideoInfo runs first, so the list settings below override its status-view choice
        // whenever the history has entries.
        updateVideoInfo(dialogBinding, dialog);
        if (!AppConstants.history.isEmpty()) {
            dialogBinding.statusView.setVisibility(View.GONE);
            dialogBinding.recyclerView.setVisibility(View.VISIBLE);
            dialogBinding.recyclerView.setAdapter(new DownloadAdapter(new DialogHolder(this, dialog)));
        }
        // Mode 1 of the same listener handles a link typed or pasted into the dialog.
        dialogBinding.submitButton.setOnClickListener(new UrlSubmitClickListener(dialogBinding, this, dialog, 1));
        dialog.show();
    }

    public final void loadEnteredUrl() {
        // Resizing keeps the page area fitted above the keyboard while the address bar is being
        // edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ViewDataBindingWithListeners binding = this.binding;

        if (binding == null) {
            S_2.x("binding");
            throw null;
        }

        EditText urlInput = binding.urlInput;
        String inputText = urlInput.getText().toString();

        boolean startsMid = h_2.K0(inputText, "http://");
        boolean startsSecure = h_2.K0(inputText, "https://");

        String finalUrl;

        // When neither prefix check passes, the text is either a bare domain or a search query.
        if (!startsMid && !startsSecure) {
            // Prepared before the pattern test; the search branch overwrites it.
            finalUrl = "https://" + inputText;

            Pattern pattern = Pattern.compile(
                    "(www\\.|http\\://|https\\://)?[a-zA-Z0-9\\-]+\\.[a-zA-Z]+(/\\S*)?"
            );
            S_2.d("compile(...)", pattern);

            boolean matches = pattern.matcher(inputText).matches();

            if (matches) {
                ViewDataBindingWithListeners urlBinding = this.binding;

                if (urlBinding == null) {
                    S_2.x("binding");
                    throw null;
                }

                urlBinding.webView.loadUrl(finalUrl);

            } else {
                // Uri.encode is told to leave spaces unescaped, so they reach h_2.H0 together with
                // the "+" argument before the text is appended to the query.
                finalUrl = "https://www.google.com/search?q=" +
                        h_2.H0(Uri.encode(inputText, " "), " ", "+");

                ViewDataBindingWithListeners searchBinding = this.binding;

                if (searchBinding == null) {
                    S_2.x("binding");
                    throw null;
                }

                searchBinding.webView.loadUrl(finalUrl);
            }
        } else {
            // Text that passes a prefix check is loaded exactly as typed.
            finalUrl = inputText;

            ViewDataBindingWithListeners directBinding = this.binding;

            if (directBinding == null) {
                S_2.x("binding");
                throw null;
            }

            directBinding.webView.loadUrl(finalUrl);
        }
    }
}
