/*
 * Handles the two submit buttons of the browser's URL dialog. Type 0 sends the activity's current
 * page URL to VideoLinkHelper.handleLinkClick. Any other type takes the URL typed into the
 * dialog's input, and pastes from the clipboard when the field is empty. Both modes share the
 * global AppConstants.isDownloading flag, so a second submit is ignored while it is up, and both
 * pass the dialog and its progress bar on to handleLinkClick.
 */
package app.browser.cache;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import b5.S_2;
import app.binding.DialogBinding;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import app.linkutils.VideoLinkHelper;
import o6.h_2;
import tasks.TaskUtils;

public final class UrlSubmitClickListener implements View.OnClickListener {
    public final int type;
    public final DialogBinding binding;
    public final BrowserActivity activity;
    public final Dialog dialog;
    /**
     * There is one watcher per listener. The remove-then-add pairs below rely on passing this same
     * object each time.
     */
    private final EmptyTextWatcher emptyTextWatcher = new EmptyTextWatcher();

    public UrlSubmitClickListener(DialogBinding browserBinding, BrowserActivity browserActivity, Dialog dialog, int i) {
        this.type = i;
        this.binding = browserBinding;
        this.activity = browserActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        BrowserActivity browserActivity = this.activity;
        DialogBinding browserBinding = this.binding;
        switch (i) {
            case 0:
                int i2 = BrowserActivity.defaultIndex;
                S_2.e("$binding", browserBinding);
                S_2.e("this$0", browserActivity);
                S_2.e("$dialog", dialog);
                // AppConstants.isDownloading is a global flag. It is set here and cleared when the
                // link's check ends. While it is true, every later click in either mode is ignored.
                if (!AppConstants.isDownloading) {
                    // The flag is raised before handleLinkClick, so a second click during the call
                    // is already ignored.
                    AppConstants.isDownloading = true;
                    VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                    Context context = browserBinding.root.getContext();
                    S_2.d("getContext(...)", context);
                    // The activity's currentUrl is read at click time, not when the listener is
                    // built.
                    String currentUrl = browserActivity.currentUrl;
                    VideoLinkHelper.handleLinkClick(dialog, context, browserBinding.progressBar, currentUrl);
                }
                return;
            default:
                int i3 = BrowserActivity.defaultIndex;
                S_2.e("$binding", browserBinding);
                S_2.e("this$0", browserActivity);
                S_2.e("$dialog", dialog);
                // The emptiness test and the later reads all use this one field, and its text is
                // fetched again at each check instead of being held.
                EditText editText = browserBinding.urlInput;
                CharSequence text = editText.getText();
                // The empty check comes before the flag check. Pasting from the clipboard
                // therefore works even while a link is being handled, and it leaves the flag
                // alone.
                if (text == null || text.length() == 0) {
                    browserActivity.pasteUrlFromClipboard(editText, browserBinding);
                } else if (!AppConstants.isDownloading) {
                    AppConstants.isDownloading = true;
                    // serverUrl is read fresh on each click, so setting it later takes effect on
                    // the next submit.
                    String serverUrl = AppState.serverUrl;
                    View view2 = browserBinding.root;
                    // With no server URL set, runAndNotify gets a callback that ignores its result
                    // and a connection toast is shown.
                    if (serverUrl == null || serverUrl.length() == 0) {
                        Context context2 = view2.getContext();
                        S_2.d("getContext(...)", context2);
                        TaskUtils.runAndNotify(context2, BooleanNoOpLambda.FIRST);
                        Toast.makeText(view2.getContext(), browserActivity.getString(R.string.please_check_your_internet_connection_toast), Toast.LENGTH_SHORT).show();
                        // No link check is started on this path, so the flag is cleared and the
                        // next submit is accepted.
                        AppConstants.isDownloading = false;
                    } else {
                        // A field without usable text gets an extra watcher before it is handled
                        checkInput:
                        {
                            // The block is left early only when the text is non-null, h_2.A0 does
                            // not hold for it and it is not empty. Otherwise the watcher is
                            // attached again.
                            if (editText.getText() != null) {
                                Editable text1 = editText.getText();
                                if (text1 != null && !h_2.A0(text1)) {
                                    CharSequence text4 = editText.getText();
                                    S_2.d("getText(...)", text4);
                                    if (text4.length() != 0) {
                                        break checkInput;
                                    }
                                }
                            }
                            editText.removeTextChangedListener(emptyTextWatcher);
                            editText.addTextChangedListener(emptyTextWatcher);
                        }
                        if (editText.getText() != null) {
                            Editable text2 = editText.getText();
                            // When h_2.A0 holds for the text, the clipboard is tried and the flag
                            // is dropped, so the user can submit again.
                            if (text2 == null || h_2.A0(text2)) {
                                browserActivity.pasteUrlFromClipboard(editText, browserBinding);
                                AppConstants.isDownloading = false;
                            } else {
                                CharSequence text3 = editText.getText();
                                S_2.d("getText(...)", text3);
                                if (text3.length() != 0) {
                                    // h_2.Q0 is applied to the typed text, and its string form is
                                    // the URL passed on together with the dialog and progress bar.
                                    String url = h_2.Q0(editText.getText().toString()).toString();
                                    VideoLinkHelper videoLinkHelper2 = VideoLinkHelper.INSTANCE;
                                    Context context3 = view2.getContext();
                                    S_2.d("getContext(...)", context3);
                                    VideoLinkHelper.handleLinkClick(dialog, context3, browserBinding.progressBar, url);
                                } else {
                                    browserActivity.pasteUrlFromClipboard(editText, browserBinding);
                                }
                            }
                        } else {
                            browserActivity.pasteUrlFromClipboard(editText, browserBinding);
                        }
                    }
                    // This runs on every submit that gets past the flag. The same watcher is
                    // removed before it is added, so the field holds at most one.
                    editText.removeTextChangedListener(emptyTextWatcher);
                    editText.addTextChangedListener(emptyTextWatcher);
                }
                return;
        }
    }
}
