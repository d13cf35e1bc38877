/*
 * Row holder for a download entry. It looks up the title, size text, progress bar, cancel button
 * and thumbnail once, when the holder is built, so binding code can reach them without searching
 * the layout again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnodex.videoplayer.hd.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final TextView fileSize;
    public final ImageView thumbnail;
    public final TextView title;
    public final ProgressBar progressBar;
    public final View itemView;
    public final ConstraintLayout btnCancel;

    /**
     * Each cast assumes the layout has these ids with these view types. A missing id leaves its
     * field null, and a view of another type throws ClassCastException here.
     */
    public DownloadViewHolder(View view) {
        super(view);
        this.itemView = view;
        View findViewById = view.findViewById(R.id.title);
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.fileSize);
        this.fileSize = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.progressBar);
        this.progressBar = (ProgressBar) findViewById3;
        View findViewById4 = view.findViewById(R.id.btnCancel);
        this.btnCancel = (ConstraintLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.thumbnail);
        this.thumbnail = (ImageView) findViewById5;
    }
}
