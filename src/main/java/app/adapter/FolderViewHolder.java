/*
 * Finds the card, name, description, delete button and checkbox views of a folder row once, so
 * binding code can reuse them without repeated lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final TextView descriptionText;
    public final ImageView deleteButton;
    public final CheckBox checkBox;

    /**
     * Each cast expects the layout to use the matching widget type for that id, or it throws
     * ClassCastException. A missing id leaves the field null, because findViewById returns null.
     */
    public FolderViewHolder(View view) {
        super(view);
        View cardFound = view.findViewById(R.id.folderCardView);
        MaterialCardView card = (MaterialCardView) cardFound;
        this.cardView = card;

        View nameFound = view.findViewById(R.id.folderName);
        TextView name = (TextView) nameFound;
        this.nameText = name;

        View descFound = view.findViewById(R.id.folderDescription);
        TextView description = (TextView) descFound;
        this.descriptionText = description;

        View deleteFound = view.findViewById(R.id.btnDeleteFolder);
        ImageView deleteBtn = (ImageView) deleteFound;
        this.deleteButton = deleteBtn;

        View checkFound = view.findViewById(R.id.folderCheckbox);
        CheckBox checkBox = (CheckBox) checkFound;
        this.checkBox = checkBox;
    }
}
