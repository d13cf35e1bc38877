/*
 * Handles clicks for three category checkboxes in a selection dialog and for a track choice in a
 * track dialog. switching_field picks the mode, and the four Object fields are read as different
 * types in each mode. Modes 0, 1 and 2 each flip one shared BooleanHolder and redraw its checkbox
 * image, but only while at least one of the other two holders is true. Any other mode applies the
 * chosen track option to the player and closes the dialog. The constructor stores its first four
 * arguments in field2 to field5 in that order, and its int in switching_field.
 */
package app.linkutils;

import app.binding.SelectCategoryDialogBinding;

import android.view.View;

import com.ixnodex.videoplayer.hd.R;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

import com.google.common.collect.ImmutableList;

import runtime.BooleanHolder;
import trackdialog.IndexedTrackState;
import trackdialog.TrackOption;
import trackdialog.TrackState;

public final class CategoryToggleListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 toggle the trending, tiktok and instagram holders
     * in that order, and any other value selects a track.
     */
    public final int switching_field;
    public final Object field2;
    public final Object field3;
    public final Object field4;
    public final Object field5;

    @Override
    public final void onClick(View v) {
        switch (this.switching_field) {
            case 0:
                // The fields are cast differently in each mode, so the constructor arguments must
                // come in the order this branch reads them, or the casts throw ClassCastException.
                BooleanHolder tiktokVideosEnabled = (BooleanHolder) field2;
                BooleanHolder instagramVideosEnabled = (BooleanHolder) field3;
                BooleanHolder trendingVideosEnabled = (BooleanHolder) field4;
                SelectCategoryDialogBinding binding = (SelectCategoryDialogBinding) field5;
                // At least one other category has to stay selected
                if (tiktokVideosEnabled.value || instagramVideosEnabled.value) {
                    // Example: trending false, tiktok true, instagram false; a click here makes
                    // trending true and shows ic_checked. If tiktok and instagram are both false,
                    // trending is the only one left on, so the click is ignored.
                    boolean z = !trendingVideosEnabled.value;
                    trendingVideosEnabled.value = z;
                    binding.trendingCheckBox.setImageResource(z ? R.drawable.ic_checked : R.drawable.ic_unchecked);
                    return;
                }
                return;
            case 1:
                // This is the same guard as mode 0, but here field2 and field3 are the two holders
                // that are checked and field4 is the one that is toggled.
                BooleanHolder trendingVideosEnabled2 = (BooleanHolder) field2;
                BooleanHolder instagramVideosEnabled2 = (BooleanHolder) field3;
                BooleanHolder tiktokVideosEnabled2 = (BooleanHolder) field4;
                SelectCategoryDialogBinding binding2 = (SelectCategoryDialogBinding) field5;
                if (trendingVideosEnabled2.value || instagramVideosEnabled2.value) {
                    boolean z2 = !tiktokVideosEnabled2.value;
                    tiktokVideosEnabled2.value = z2;
                    binding2.tiktokCheckBox.setImageResource(z2 ? R.drawable.ic_checked : R.drawable.ic_unchecked);
                    return;
                }
                return;
            case 2:
                // Here trending and tiktok are the holders that are checked, and instagram, in
                // field4, is the one toggled.
                BooleanHolder trendingVideosEnabled3 = (BooleanHolder) field2;
                BooleanHolder tiktokVideosEnabled3 = (BooleanHolder) field3;
                BooleanHolder instagramVideosEnabled3 = (BooleanHolder) field4;
                SelectCategoryDialogBinding binding3 = (SelectCategoryDialogBinding) field5;
                if (trendingVideosEnabled3.value || tiktokVideosEnabled3.value) {
                    boolean z3 = !instagramVideosEnabled3.value;
                    instagramVideosEnabled3.value = z3;
                    binding3.instagramCheckBox.setImageResource(z3 ? R.drawable.ic_checked : R.drawable.ic_unchecked);
                    return;
                }
                return;
            default:
                TrackState trackState = (TrackState) field2;
                Player player = (Player) field3;
                TrackGroup trackGroup = (TrackGroup) field4;
                TrackOption trackOption = (TrackOption) field5;
                Player playerInstance = player;
                // Nothing changes, and the dialog stays open, unless the player reports command 29
                // as available.
                if (playerInstance.isCommandAvailable(29)) {
                    Player exoPlayer = playerInstance;
                    TrackSelectionParameters trackParams = exoPlayer.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = trackParams.buildUpon();
                    // Replaces any override for this group's track type with one that selects the
                    // option's group entries within trackGroup. The format's language also becomes
                    // the preferred audio language, and a null language is passed on as it is.
                    builder.setOverrideForType(new TrackSelectionOverride(trackGroup, ImmutableList.copyOf(trackOption.group)));
                    String language = trackOption.trackInfo.format.language;
                    builder.setPreferredAudioLanguage(language);
                    TrackSelectionParameters paramsFinal = builder.build();
                    exoPlayer.setTrackSelectionParameters(paramsFinal);
                    // trackState must be an IndexedTrackState, or this cast throws after the
                    // player already has the new parameters. Only kind 0 writes the chosen value
                    // into slot 1 of the parent's selection values.
                    IndexedTrackState indexedState = (IndexedTrackState) trackState;
                    switch (indexedState.kind) {
                        case 0:
                            indexedState.parent.selection.values[1] = trackOption.value;
                            break;
                        default:
                            break;
                    }
                    // The dialog closes only after the parameters are set, and only on this path.
                    trackState.owner.dialog.dismiss();
                }
                return;
        }
    }

    public CategoryToggleListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switching_field = i;
        this.field2 = obj;
        this.field3 = obj2;
        this.field4 = obj3;
        this.field5 = obj4;
    }
}
