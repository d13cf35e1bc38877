/*
 * Turns each tap on the video options sheet into an action on VideoOptionsFragment or on the
 * player fragment the sheet was opened for. Media branches reach that host through ratingListener,
 * read its current item or player, and most then dismiss the sheet. Deleting goes through
 * deleteVideo, which picks between a confirmation dialog built by inflateDeleteDialog and a
 * MediaStore delete request, and passes the two callbacks it is given on to those paths. State
 * shared beyond one click lives in static fields: the rotation lock in
 * AppConstants.rotationUnlocked and the delete target's fragment name in AppConstants.savedPath.
 */
package app.ui;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.binding.DeleteDialogBaseBinding;
import app.linkutils.AppConstants;
import app.linkutils.DeleteClickListener;
import app.linkutils.DismissCallbackClickListener;
import app.linkutils.VideoLinkHelper;
import app.model.VideoEntity;
import app.util.BundleUtils;
import app.util.CoroutineLauncher;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;
import com.ixnodex.videoplayer.hd.model.VideoItem;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

import java.io.File;
import java.util.Collections;

import kotlinx.coroutines.Dispatchers;

/**
 * Handles one of several option clicks, chosen by action. Codes 0 to 2 act on the URL input, 3
 * shares, 4 deletes, 5 shares to WhatsApp, 6 toggles the rotation lock and 7 downloads. Any other
 * code opens BrowserActivity. The media actions require fragment.ratingListener to be a
 * PositionedFragment, whose position picks the host: 0 is a PlayerFragment, 1 a
 * BrowseExoPlayerFragment, and anything else a VideoPlayerFragment. A host of the wrong type
 * throws ClassCastException at the cast.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on every click; any code outside 0 to 7 falls into the default branch.
     */
    public final int action;
    /**
     * The sheet whose binding and ratingListener the branches read, and which most media branches
     * dismiss.
     */
    public final VideoOptionsFragment fragment;

    public ActionClickListener(VideoOptionsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1, 2 and 6 return without dismissing, so the sheet stays open; 3, 4, 5, 7 and
        // the default always dismiss, even when ratingListener is null.
        switch (action) {
            case 0:
                fragment.binding.etInputUrl.setText("");
                return;
            case 1:
                fragment.pasteLinkFromClipboard(fragment.binding.etInputUrl);
                return;
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("download_button", "User click on download button");
                FirebaseAnalytics analytics = com.bumptech.glide.c_2.b;
                // The event is logged only when the static analytics instance is set; the fetch
                // below is launched either way.
                if (analytics != null) {
                    analytics.logEvent("download_button", bundle);
                }
                // FetchUrlCoroutine runs in the sheet's lifecycle scope, so it is cancelled when
                // the sheet is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null,
                        new FetchUrlCoroutine(fragment, null), 3);
                return;
            }
            case 3: {
                ActionSource listener = fragment.ratingListener;
                if (listener != null) {
                    PositionedFragment source = (PositionedFragment) listener;
                    int position = source.position;
                    Fragment target = source.fragment;
                    // Position 0 and the default share whatever String.valueOf yields, so a
                    // missing item becomes the text "null". Only position 1 rejects a null or
                    // empty link, with a toast, and only it skips the analytics event.
                    switch (position) {
                        case 0: {
                            Bundle bundle = BundleUtils.INSTANCE.bundle("share_button", "Clicked_on_the_white_button");
                            FirebaseAnalytics analytics = com.bumptech.glide.c_2.b;
                            if (analytics != null) {
                                analytics.logEvent("button_share", bundle);
                            }
                            PlayerFragment playerFragment = (PlayerFragment) target;
                            FragmentActivity activity = playerFragment.requireActivity();
                            VideoItem item = playerFragment.getVideoItem();
                            CoroutineLauncher.shareVideo(activity, String.valueOf(item != null ? item.getVideoURI() : null));
                            break;
                        }
                        case 1: {
                            BrowseExoPlayerFragment browseFragment = (BrowseExoPlayerFragment) target;
                            OnlineVideosLinkItem item = browseFragment.getVideoItem();
                            String onlineVideoLink = item != null ? item.getOnlineVideoLink() : null;
                            if (onlineVideoLink != null && onlineVideoLink.length() != 0) {
                                // A plain-text ACTION_SEND wrapped in a chooser titled with the
                                // share_video string lets the user pick the target app.
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.TEXT", onlineVideoLink);
                                Intent chooser = Intent.createChooser(intent, browseFragment.getString(R.string.share_video));
                                browseFragment.requireActivity().startActivity(chooser);
                                break;
                            }
                            // Reached for a null item, a null link or an empty link.
                            Toast.makeText(browseFragment.requireContext(), browseFragment.getString(R.string.video_url_is_invalid),
                                    Toast.LENGTH_SHORT).show();
                            break;
                        }
                        default: {
                            Bundle bundle = BundleUtils.INSTANCE.bundle("share_button", "Clicked_on_the_white_button");
                            FirebaseAnalytics analytics = com.bumptech.glide.c_2.b;
                            if (analytics != null) {
                                analytics.logEvent("button_share", bundle);
                            }
                            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) target;
                            FragmentActivity activity = videoPlayerFragment.requireActivity();
                            VideoEntity entity = videoPlayerFragment.getVideoEntity();
                            CoroutineLauncher.shareVideo(activity, String.valueOf(entity != null ? entity.videoUri : null));
                            break;
                        }
                    }
                }
                fragment.dismiss();
                return;
            }
            case 4: {
                ActionSource listener = fragment.ratingListener;
                if (listener != null) {
                    PositionedFragment source = (PositionedFragment) listener;
                    int position = source.position;
                    Fragment target = source.fragment;
                    switch (position) {
                        case 0: {
                            PlayerFragment playerFragment = (PlayerFragment) target;
                            // A null fragment name skips the delete entirely, but the sheet is
                            // still dismissed.
                            String fragmentName = playerFragment.getFragmentName();
                            if (fragmentName != null) {
                                FragmentActivity activity = playerFragment.requireActivity();
                                VideoItem item = playerFragment.getVideoItem();
                                // With no item this is the text "null", which deleteVideo treats
                                // as a plain file path.
                                String path = String.valueOf(item != null ? item.getVideoURI() : null);
                                // Code 0 becomes the callback for yes on the dialog, and code 1
                                // becomes the one used for no and for every path where nothing is
                                // deleted.
                                FragmentActionCallback onDeleted = new FragmentActionCallback(playerFragment, 0);
                                FragmentActionCallback onDismissed = new FragmentActionCallback(playerFragment, 1);
                                // Stored before deleteVideo starts, so it is set whichever path
                                // the delete then takes.
                                AppConstants.savedPath = fragmentName;
                                deleteVideo(activity, path, onDeleted, onDismissed);
                            }
                            break;
                        }
                        // Browsing hosts offer no delete; the sheet just closes.
                        case 1:
                            break;
                        default: {
                            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) target;
                            // For other hosts this launches RemoveFavouriteAction on the main
                            // dispatcher in the host's view lifecycle scope, so it stops when the
                            // host's view is destroyed.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(videoPlayerFragment.getViewLifecycleOwner()),
                                    Dispatchers.getMain(), new RemoveFavouriteAction(videoPlayerFragment), 2);
                            break;
                        }
                    }
                }
                fragment.dismiss();
                return;
            }
            // The WhatsApp share runs only when the host has a non-null path or link. The flag is true only for
            // the online link, and an empty link is still passed on here, unlike in share.
            case 5: {
                ActionSource listener = fragment.ratingListener;
                if (listener != null) {
                    PositionedFragment source = (PositionedFragment) listener;
                    int position = source.position;
                    Fragment target = source.fragment;
                    switch (position) {
                        case 0: {
                            PlayerFragment playerFragment = (PlayerFragment) target;
                            VideoItem item = playerFragment.getVideoItem();
                            if (item != null) {
                                String videoURI = item.getVideoURI();
                                if (videoURI != null) {
                                    VideoLinkHelper.shareToWhatsApp(playerFragment.requireActivity(), videoURI, false);
                                }
                            }
                            break;
                        }
                        case 1: {
                            BrowseExoPlayerFragment browseFragment = (BrowseExoPlayerFragment) target;
                            OnlineVideosLinkItem item = browseFragment.getVideoItem();
                            String onlineVideoLink = item != null ? item.getOnlineVideoLink() : null;
                            if (onlineVideoLink != null) {
                                VideoLinkHelper.shareToWhatsApp(browseFragment.requireActivity(), onlineVideoLink, true);
                            }
                            break;
                        }
                        default: {
                            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) target;
                            VideoEntity entity = videoPlayerFragment.getVideoEntity();
                            if (entity != null) {
                                String path = entity.videoUri;
                                if (path != null) {
                                    VideoLinkHelper.shareToWhatsApp(videoPlayerFragment.requireActivity(), path, false);
                                }
                            }
                            break;
                        }
                    }
                }
                fragment.dismiss();
                return;
            }
            case 6: {
                // The flag is static, so the new state outlives this sheet instance.
                AppConstants.rotationUnlocked = !AppConstants.rotationUnlocked;
                ImageView ivRotation = fragment.binding.ivLock;
                int iconRes = AppConstants.rotationUnlocked
                        ? R.drawable.ic_unlock_screen_rotation
                        : R.drawable.ic_lock_screen_rotation;
                ivRotation.setImageResource(iconRes);
                ActionSource listener = fragment.ratingListener;
                if (listener != null) {
                    PositionedFragment source = (PositionedFragment) listener;
                    int position = source.position;
                    Fragment target = source.fragment;
                    switch (position) {
                        case 0: {
                            PlayerFragment playerFragment = (PlayerFragment) target;
                            // The player's current video size is passed back to the host's size
                            // handler right after the toggle; with no player nothing is
                            // re-applied.
                            ExoPlayer player = playerFragment.getPlayer();
                            if (player != null) {
                                playerFragment.onVideoSizeChanged(player.getVideoSize());
                            }
                            break;
                        }
                        // Browsing hosts get only the flag and icon change.
                        case 1:
                            break;
                        default: {
                            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) target;
                            ExoPlayer player = videoPlayerFragment.getPlayer();
                            if (player != null) {
                                videoPlayerFragment.applyVideoSize(player.getVideoSize());
                            }
                            break;
                        }
                    }
                }
                // No dismiss here, so repeated taps keep toggling while the sheet stays open.
                return;
            }
            case 7: {
                ActionSource listener = fragment.ratingListener;
                if (listener != null) {
                    PositionedFragment source = (PositionedFragment) listener;
                    // Only position 1 has a download; for other hosts this code just dismisses.
                    switch (source.position) {
                        case 1: {
                            BrowseExoPlayerFragment browseFragment = (BrowseExoPlayerFragment) source.fragment;
                            OnlineVideosLinkItem item = browseFragment.getVideoItem();
                            String onlineVideoLink = item != null ? item.getOnlineVideoLink() : null;
                            // Only null is filtered, so an empty link is still handed to
                            // ConnectionCheckCoroutine, which runs in the browse fragment's
                            // lifecycle scope.
                            if (onlineVideoLink != null) {
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(browseFragment), null,
                                        new ConnectionCheckCoroutine(onlineVideoLink, browseFragment, null), 3);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                fragment.dismiss();
                return;
            }
            default: {
                ActionSource listener = fragment.ratingListener;
                if (listener != null) {
                    PositionedFragment source = (PositionedFragment) listener;
                    // BrowserActivity opens only for position 1; for other hosts an unknown code
                    // just dismisses.
                    switch (source.position) {
                        case 1: {
                            BrowseExoPlayerFragment browseFragment = (BrowseExoPlayerFragment) source.fragment;
                            Intent intent = new Intent(browseFragment.requireContext(), BrowserActivity.class);
                            OnlineVideosLinkItem item = browseFragment.getVideoItem();
                            // The extra is put even when the item is null, so UrlExtrasKey then
                            // holds null.
                            browseFragment.startActivity(intent.putExtra("UrlExtrasKey",
                                    item != null ? item.getOnlineVideoLink() : (String) null));
                            break;
                        }
                        default:
                            break;
                    }
                }
                fragment.dismiss();
                return;
            }
        }
    }

    /** Deletes the video behind a content URI or file path, asking the user first where needed. */
    private static void deleteVideo(FragmentActivity activity, String path,
                                    FragmentActionCallback onDeleted, FragmentActionCallback onDismissed) {
        // Only file:// URIs are decoded, and a '+' is kept as it is. Content URIs and plain paths
        // are used raw.
        try {
            if (path.startsWith("file://")) {
                path = Uri.decode(path);
            }
        } catch (Exception ignored) {
        }
        if (path.startsWith("content://")) {
            try {
                Dialog dialog = new Dialog(activity);
                DeleteDialogBaseBinding dialogBinding = inflateDeleteDialog(activity, dialog);
                // The DeleteClickListener gets the dialog, the URI and both callbacks, in a
                // different argument order from the file-path constructor below.
                dialogBinding.deleteCard.setOnClickListener(
                        new DeleteClickListener(dialog, path, activity, onDismissed, onDeleted));
                dialogBinding.noCard.setOnClickListener(new DismissCallbackClickListener(dialog, onDismissed, 0));
                dialog.show();
                // Returns once the dialog is showing; which callback runs then depends on the
                // user's choice.
                return;
            } catch (Exception e) {
                // If building or showing the dialog fails, control falls through to the
                // onDismissed call at the end.
                e.getMessage();
            }
        } else {
            if (path.startsWith("file://")) {
                path = path.substring(7);
            }
            File file = new File(path);
            // A path with no file behind it, such as the text "null" from an absent item, ends at
            // the final onDismissed.
            if (file.exists()) {
                try {
                    // From API 30 the app asks MediaStore for a system delete request instead of
                    // showing its own dialog.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        // Looks up the row whose _data column equals the absolute path to get its
                        // _id; try-with-resources closes the cursor on every exit, including the
                        // early return.
                        try (Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, "_data=?",
                                new String[]{file.getAbsolutePath()}, null)) {
                            if (cursor == null) {
                                // A null cursor returns without calling either callback.
                                return;
                            }
                            if (cursor.moveToFirst()) {
                                Uri videoUri = ContentUris.withAppendedId(uri,
                                        cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                                // The system shows its own confirmation, and the result comes back
                                // to the activity under request code 1001; neither callback is
                                // called on this path.
                                PendingIntent deleteRequest = MediaStore.createDeleteRequest(contentResolver,
                                        Collections.singletonList(videoUri));
                                activity.startIntentSenderForResult(deleteRequest.getIntentSender(),
                                        1001, null, 0, 0, 0);
                                "Delete request sent for: ".concat(path);
                            } else {
                                // A file with no MediaStore row counts as not deleted.
                                onDismissed.invoke();
                            }
                        }
                    } else {
                        // Below API 30 the same in-app dialog as for content URIs is used, with
                        // the File handed to the delete listener.
                        Dialog dialog = new Dialog(activity);
                        DeleteDialogBaseBinding dialogBinding = inflateDeleteDialog(activity, dialog);
                        dialogBinding.deleteCard.setOnClickListener(
                                new DeleteClickListener(file, path, onDeleted, onDismissed, dialog));
                        dialogBinding.noCard.setOnClickListener(
                                new DismissCallbackClickListener(dialog, onDismissed, 1));
                        dialog.show();
                    }
                    // Reached once the request or dialog has started, which skips the final
                    // onDismissed.
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    // Any failure in the query, the request or the dialog is reported as not
                    // deleted.
                    onDismissed.invoke();
                    return;
                }
            }
        }
        // Reached for a missing file or for a content-URI dialog that failed to build.
        onDismissed.invoke();
    }

    /** Inflates the delete confirmation layout into the dialog and styles its delete button. */
    private static DeleteDialogBaseBinding inflateDeleteDialog(FragmentActivity activity, Dialog dialog) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent and attachToRoot false, because setContentView attaches the root
        // to the dialog.
        DeleteDialogBaseBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        MaterialCardView btnDelete = dialogBinding.deleteCard;
        View root = dialogBinding.getRoot();
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        // Back presses and outside taps can't close it, so the dialog stays until code dismisses
        // it.
        dialog.setCancelable(false);
        Context context = root.getContext();
        // The gradient is applied to the delete card using the root view's context.
        VideoLinkHelper.applyGradientBackground(context, btnDelete);
        return dialogBinding;
    }
}
