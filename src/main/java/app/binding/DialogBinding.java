/*
 * Looks up the browser download dialog's views once by id so the dialog code can use them as
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnodex.videoplayer.hd.R;

/**
 * Views of the browser's download dialog (dialog_browser_download).
 */
public final class DialogBinding {
    public final View root;
    public final EditText urlInput;
    public final View submitButton;
    public final ProgressBar progressBar;
    public final View downloadButton;
    public final View statusView;
    public final RecyclerView recyclerView;
    public final TextView videoTitle;
    public final TextView videoSize;

    /**
     * Each lookup is stored unchecked, so an id missing from dialog_browser_download leaves that
     * field null. Unlike the ViewBinding classes, this class has no getRoot, so callers read root
     * directly.
     */
    private DialogBinding(View root) {
        this.root = root;
        this.urlInput = root.findViewById(R.id.urlInput);
        this.submitButton = root.findViewById(R.id.submitButton);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.statusView = root.findViewById(R.id.statusView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.videoTitle = root.findViewById(R.id.videoTitle);
        this.videoSize = root.findViewById(R.id.videoSize);
    }

    /**
     * The view is inflated without a parent, so whoever shows the dialog must attach root.
     */
    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog_browser_download, null, false));
    }
}
