/*
 * Handles clicks on the MediaDiscoveryActivity screen, with `kind` picking one of seven actions:
 * back navigation, four source checkboxes, and two folder pickers. Every branch except back
 * navigation and favourites first checks storage permissions. Without them it only calls
 * requestStoragePermissions, so the tap has no other effect and must be repeated after a grant.
 * Checkbox branches store the box's state through saveCheckedState under a per-source key; when a
 * source is unavailable they uncheck the box and show a toast. Picker branches send an
 * OPEN_DOCUMENT_TREE intent to `folderPickerLauncher`.
 */
package app.browser.cache;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.LinkNotSupportedDialogBaseBinding;
import app.binding.SourceSelectionBinding;
import app.data.VideoPlayerViewModel;
import app.linkutils.DialogDismissClickListener;
import app.linkutils.VideoLinkHelper;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class MediaDiscoveryClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 select their branches; any other value runs the second-volume folder picker.
     */
    public final int kind;

    public final MediaDiscoveryActivity activity;

    public MediaDiscoveryClickListener(MediaDiscoveryActivity mediaDiscoveryActivity, int i) {
        this.kind = i;
        this.activity = mediaDiscoveryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v6) {
        int i = this.kind;
        MediaDiscoveryActivity mediaDiscoveryActivity = this.activity;
        switch (i) {
            case 0:
                int i6 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                // The flag is cleared before the screen check, so it is cleared even when
                // `screenName` matches neither value and the activity stays open.
                SharedPreferences.Editor editor = mediaDiscoveryActivity.getSharedPreferences("appPreference", 0).edit();
                editor.putBoolean("checkSecondUser", false);
                editor.apply();
                String str = mediaDiscoveryActivity.screenName;
                // Each originating screen gets its own "controlButtonClick" value, and the
                // activity finishes only for these two screens.
                if (b5.S_2.a(str, "SettingsFragment")) {
                    mediaDiscoveryActivity.startActivity(new Intent(mediaDiscoveryActivity, (Class<?>) DashboardActivity.class).putExtra("controlButtonClick", "clickMediaBackButton"));
                    mediaDiscoveryActivity.finish();
                    return;
                } else {
                    if (b5.S_2.a(str, "HomeFragment")) {
                        mediaDiscoveryActivity.startActivity(new Intent(mediaDiscoveryActivity, (Class<?>) DashboardActivity.class).putExtra("controlButtonClick", "clickMediaBackButton2"));
                        mediaDiscoveryActivity.finish();
                        return;
                    }
                    return;
                }
            case 1:
                int i7 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                // Without permission the click is not stored, so the saved value can differ from
                // the box's visible state until the next tap.
                if (mediaDiscoveryActivity.hasStoragePermissions()) {
                    SourceSelectionBinding binding = mediaDiscoveryActivity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    if (binding.checkBoxOne.isChecked()) {
                        mediaDiscoveryActivity.saveCheckedState("downloadedChecked", true);
                        return;
                    } else {
                        mediaDiscoveryActivity.saveCheckedState("downloadedChecked", false);
                        return;
                    }
                }
                mediaDiscoveryActivity.requestStoragePermissions();
                return;
            case 2:
                int i8 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                // Current value of the favourites live data; no value yet counts as no list
                Collection videoList = (Collection) ((VideoPlayerViewModel) mediaDiscoveryActivity.viewModel.a()).invalidationTracker.getValue();
                // Favourites can stay on only while the current list has at least one entry; this
                // branch never checks storage permissions.
                if (videoList != null && !videoList.isEmpty()) {
                    SourceSelectionBinding binding2 = mediaDiscoveryActivity.binding;
                    if (binding2 != null) {
                        mediaDiscoveryActivity.saveCheckedState("favouriteChecked", binding2.checkBoxTwo.isChecked());
                        return;
                    } else {
                        b5.S_2.x("binding");
                        throw null;
                    }
                }
                SourceSelectionBinding binding3 = mediaDiscoveryActivity.binding;
                if (binding3 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                // The toggle is reverted and false is stored, so the saved flag never claims
                // favourites are on while the list is empty.
                binding3.checkBoxTwo.setChecked(false);
                mediaDiscoveryActivity.saveCheckedState("favouriteChecked", false);
                Toast.makeText(mediaDiscoveryActivity, R.string.no_favourite_videos_available, 0).show();
                return;
            case 3:
                int i9 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                if (mediaDiscoveryActivity.hasStoragePermissions()) {
                    VideoLinkHelper helper = VideoLinkHelper.INSTANCE;
                    // When the installed-app check fails, the box is unchecked but nothing is
                    // stored, so the saved value keeps whatever it held before.
                    if (VideoLinkHelper.isWhatsAppInstalled(mediaDiscoveryActivity)) {
                        SourceSelectionBinding binding4 = mediaDiscoveryActivity.binding;
                        if (binding4 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        if (binding4.checkBoxFour.isChecked()) {
                            mediaDiscoveryActivity.saveCheckedState("whatsAppChecked", true);
                            return;
                        } else {
                            mediaDiscoveryActivity.saveCheckedState("whatsAppChecked", false);
                            return;
                        }
                    }
                    SourceSelectionBinding binding5 = mediaDiscoveryActivity.binding;
                    if (binding5 != null) {
                        binding5.checkBoxFour.setChecked(false);
                        Toast.makeText(mediaDiscoveryActivity, R.string.no_whatsapp_videos_available, 0).show();
                        return;
                    } else {
                        b5.S_2.x("binding");
                        throw null;
                    }
                }
                mediaDiscoveryActivity.requestStoragePermissions();
                return;
            case 4:
                int i10 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                if (mediaDiscoveryActivity.hasStoragePermissions()) {
                    VideoLinkHelper helper2 = VideoLinkHelper.INSTANCE;
                    // Same flow as the branch above, but with checkBoxThree, its own preference
                    // key and installed-app check, and the same toast text.
                    if (VideoLinkHelper.isWhatsAppBusinessInstalled(mediaDiscoveryActivity)) {
                        SourceSelectionBinding binding6 = mediaDiscoveryActivity.binding;
                        if (binding6 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        if (binding6.checkBoxThree.isChecked()) {
                            mediaDiscoveryActivity.saveCheckedState("#@#@@@!!@#$", true);
                            return;
                        } else {
                            mediaDiscoveryActivity.saveCheckedState("#@#@@@!!@#$", false);
                            return;
                        }
                    }
                    SourceSelectionBinding binding7 = mediaDiscoveryActivity.binding;
                    if (binding7 != null) {
                        binding7.checkBoxThree.setChecked(false);
                        Toast.makeText(mediaDiscoveryActivity, R.string.no_whatsapp_videos_available, 0).show();
                        return;
                    } else {
                        b5.S_2.x("binding");
                        throw null;
                    }
                }
                mediaDiscoveryActivity.requestStoragePermissions();
                return;
            case 5:
                int i11 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                if (mediaDiscoveryActivity.hasStoragePermissions()) {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    // 1 and 2 are Intent.FLAG_GRANT_READ_URI_PERMISSION and
                    // FLAG_GRANT_WRITE_URI_PERMISSION.
                    intent.addFlags(1);
                    intent.addFlags(2);
                    // The picker starts at the root of the primary volume. API 30 and up build
                    // that URI through DocumentsContract; older versions parse a literal string of
                    // the same shape.
                    intent.putExtra("android.provider.extra.INITIAL_URI", Build.VERSION.SDK_INT >= 30 ? DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:") : Uri.parse("content://com.android.externalstorage.documents/document/primary:"));
                    ActivityResultLauncher activityResultLauncher = mediaDiscoveryActivity.folderPickerLauncher;
                    // With no launcher registered the click does nothing.
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(intent);
                    }
                    return;
                }
                mediaDiscoveryActivity.requestStoragePermissions();
                return;
            default:
                int i12 = MediaDiscoveryActivity.defaultRequestCode;
                b5.S_2.e("this$0", mediaDiscoveryActivity);
                if (mediaDiscoveryActivity.hasStoragePermissions()) {
                    File[] externalFilesDirs = mediaDiscoveryActivity.getExternalFilesDirs(null);
                    b5.S_2.d("getExternalFilesDirs(...)", externalFilesDirs);
                    // Index 1 of getExternalFilesDirs is the app directory on a second storage
                    // volume. The array has no such entry when there is no second volume, and
                    // entries can be null while a volume is unavailable.
                    File file = 1 < externalFilesDirs.length ? externalFilesDirs[1] : null;
                    Uri parse = file != null ? Uri.parse("content://com.android.externalstorage.documents/tree/" + o6.h_2.P0(o6.h_2.L0(file.getAbsolutePath(), "/storage/"), "/") + "%3A") : null;
                    if (parse != null) {
                        parse.toString();
                        Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        intent2.addFlags(1);
                        intent2.addFlags(2);
                        // The array is read again and index 1 is used directly. The initial
                        // location takes the document form (".../document/<volume>:"), not the
                        // tree-form `parse` built above, which only decides this branch.
                        File[] externalFilesDirs2 = mediaDiscoveryActivity.getExternalFilesDirs(null);
                        b5.S_2.d("getExternalFilesDirs(...)", externalFilesDirs2);
                        String absolutePath = externalFilesDirs2[1].getAbsolutePath();
                        b5.S_2.b(absolutePath);
                        String volumeName = o6.h_2.P0(o6.h_2.L0(absolutePath, "/storage/"), "/");
                        // Same version split as the primary-volume picker, applied to the second
                        // volume's name.
                        Uri buildDocumentUri = Build.VERSION.SDK_INT >= 30 ? DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", volumeName.concat(":")) : Uri.parse("content://com.android.externalstorage.documents/document/" + volumeName + ":");
                        intent2.putExtra("android.provider.extra.INITIAL_URI", buildDocumentUri);
                        ActivityResultLauncher activityResultLauncher2 = mediaDiscoveryActivity.folderPickerLauncher;
                        if (activityResultLauncher2 != null) {
                            activityResultLauncher2.launch(intent2);
                            return;
                        }
                        return;
                    }
                    // When there is no second volume, a dialog from R.layout.dialog_insert_sd_card
                    // is shown instead of the picker.
                    VideoLinkHelper helper3 = VideoLinkHelper.INSTANCE;
                    try {
                        Dialog dialog = new Dialog(mediaDiscoveryActivity);
                        LayoutInflater from = LayoutInflater.from(mediaDiscoveryActivity);
                        int defaultValue = LinkNotSupportedDialogBaseBinding.DEFAULT_VALUE;
                        LinkNotSupportedDialogBaseBinding linkNotSupportedDialogBaseBinding = (LinkNotSupportedDialogBaseBinding) androidx.databinding.e_2.U(from, R.layout.dialog_insert_sd_card, null, false);
                        b5.S_2.d("inflate(...)", linkNotSupportedDialogBaseBinding);
                        dialog.setContentView(linkNotSupportedDialogBaseBinding.getRoot());
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The window background is set to R.color.transparent, replacing the
                            // default dialog frame so only the inflated layout is drawn.
                            window.setBackgroundDrawableResource(R.color.transparent);
                        }
                        // The close button gets a DialogDismissClickListener for this dialog.
                        linkNotSupportedDialogBaseBinding.closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                        dialog.show();
                        // The dialog is made non-cancelable after show(), so back presses and
                        // outside touches do not close it.
                        dialog.setCancelable(false);
                        return;
                    } catch (Exception e6) {
                        e6.toString();
                        return;
                    }
                }
                mediaDiscoveryActivity.requestStoragePermissions();
                return;
        }
    }
}
