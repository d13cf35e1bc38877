/*
 * Feeds a RecyclerView with favorite VideoEntity rows, and is laid out to put a native ad after
 * every four videos. getItemCount and getItemViewType decide where ad rows fall.
 * onCreateViewHolder builds either a VideoItemViewHolder from the favorites layout or an
 * AdItemViewHolder, and onBindViewHolder maps each row position back to an index in items. Binding
 * checks whether the file behind each entry still exists, fills in date, size and duration text,
 * and loads a thumbnail for known video extensions. It then wires the row and options-button
 * clicks, handing the adapter itself to both listeners so they can reach its activity and items.
 */
package app.adapter;

import ads.NativeAds;

import app.binding.ItemViewNativeAdBinding;
import app.binding.LoadingScreenBinding;
import app.billing.BillingManager;
import app.data.FolderViewModel;
import app.data.VideoPlayerViewModel;
import app.linkutils.AppState;
import app.model.VideoEntity;

import text.PreferenceUtils;

import utils.CoroutineLauncher;

import app.dynamite.SharedHelpers;

import viewlookup.ChildViewFinder;

import runnables.AdapterItemTask;

import clicks.ItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import android.view.ViewGroup;

public final class FavoritesAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final FolderViewModel sharedViewModel;
    public final VideoPlayerViewModel viewModel;
    public final SharedPreferences preferences;
    public final boolean showAds;
    /**
     * Raw list of VideoEntity objects. Row positions map into it after ad rows are removed, so its
     * order is the display order.
     */
    public final ArrayList items;
    /**
     * View type for ad rows. Video rows use 0, and onCreateViewHolder rejects any other value.
     */
    public final int adViewType;

    public FavoritesAdapter(FragmentActivity activity, FolderViewModel sharedViewModel, VideoPlayerViewModel viewModel, SharedPreferences preferences) {
        super();
        this.activity = activity;
        this.sharedViewModel = sharedViewModel;
        this.viewModel = viewModel;
        this.preferences = preferences;
        // showAds is final and set false here. As written, getItemCount therefore equals
        // items.size(), no position gets the ad type, and actualPosition equals position.
        this.showAds = false;
        this.items = new ArrayList();
        this.adViewType = 1;
    }

    @Override
    public final int getItemCount() {
        int i = this.items.size();
        // Adds one ad slot per full group of five items. For example, 12 items give 12 + 12/5 = 14
        // rows.
        return this.showAds ? i + (i / 5) : i;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every fifth row (4, 9, 14, ...) is an ad only when ads are unpurchased, adsDisabled is FALSE
        // and the device is online. All of this is re-evaluated on every call.
        return (this.showAds && !BillingManager.querying && Boolean.FALSE.equals(AppState.adsDisabled) && app.util.CoroutineLauncher.isNetworkAvailable(this.activity) && (position + 1) % 5 == 0) ? this.adViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean videoExists;
        // Ad rows bind nothing from items. The native ad is shown into the ad binding's frame,
        // card and loading layout.
        if (getItemViewType(position) == this.adViewType) {
            ItemViewNativeAdBinding parentLayout = ((AdItemViewHolder) holder).binding;
            FrameLayout nativeAdFrameLayout = parentLayout.nativeAdFrameLayout;
            MaterialCardView nativeAdParentLayout = parentLayout.nativeAdParentLayout;
            ConstraintLayout adIsLoadingLayout = parentLayout.adIsLoadingLayout;
            NativeAds.showLargeNative(this.activity, nativeAdFrameLayout, nativeAdParentLayout, adIsLoadingLayout);
            return;
        }
        // Subtracts the ad rows that come before this position. With ads on, position 13 gives 13
        // - 13/5 = 11, while ad rows 4 and 9 have already returned above.
        int actualPosition = position - (this.showAds ? position / 5 : 0);
        // Rows beyond the list, for example while the count and the list disagree during an
        // update, are left unbound.
        if (actualPosition < 0 || actualPosition >= this.items.size()) {
            return;
        }
        VideoEntity video = (VideoEntity) this.items.get(actualPosition);
        String videoUri = video.videoUri;
        // For content URIs, the video exists when the content resolver returns a cursor with at
        // least one row. Any exception thrown by the query counts as missing.
        if (PreferenceUtils.startsWith(videoUri, "content://")) {
            try {
                Uri parse = Uri.parse(videoUri);
                Cursor cursor = this.activity.getContentResolver().query(parse, null, null, null, null);
                videoExists = cursor != null && cursor.moveToFirst();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                videoExists = false;
            }
        } else {
            String path;
            File file = PreferenceUtils.startsWith(videoUri, "file://")
                    ? new File((path = Uri.parse(videoUri).getPath()) == null ? "" : path) : new File(videoUri);
            videoExists = file.exists();
        }
        // The file behind this entry is gone, so the item is handled on the view's thread.
        if (!videoExists) {
            // Posting defers the task until after this bind pass. Binding below still fills the
            // row from the current entry.
            AdapterItemTask missingVideoTask = new AdapterItemTask(position, 3, this);
            holder.itemView.post(missingVideoTask);
        }
        VideoItemViewHolder itemViewHolder = (VideoItemViewHolder) holder;
        LoadingScreenBinding binding = itemViewHolder.binding;
        binding.subtitleText.setText(video.videoTitle);
        ((TextView) binding.shimmerLayout).setText("• " + (video.videoDate.length() == 0 ? new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date()) : video.videoDate));
        String videoSize = video.videoSize;
        String sizeText;
        // An empty size shows a fixed placeholder. Otherwise videoSize must hold a decimal byte
        // count, because parseLong throws on anything else.
        if (videoSize.length() == 0) {
            sizeText = "• 18.0 MB";
        } else {
            long bytes = Long.parseLong(videoSize);
            String formattedSize;
            // Zero or negative counts also fall back to a placeholder, which keeps log10 away from
            // zero and negative input.
            if (bytes <= 0L) {
                formattedSize = "18 MB";
            } else {
                String[] units = {"B", "KB", "MB", "GB", "TB"};
                double size = bytes;
                // The unit index is the whole number of base-1024 steps. For 1,572,864 bytes,
                // log1024 is about 2.06, giving index 2 (MB), and 1572864 / 1024² = 1.5 prints as
                // "1.5 MB".
                int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                // String.format uses the default locale, so the decimal separator can differ from
                // device to device.
                formattedSize = String.format("%.1f %s", Arrays.copyOf(new Object[]{size / Math.pow(1024.0, unitIndex), units[unitIndex]}, 2));
            }
            sizeText = "• ".concat(formattedSize);
        }
        ((TextView) binding.scrollView).setText(sizeText);
        long duration = video.duration;
        String trackDuration = CoroutineLauncher.formatDuration(duration);
        // The same formatted duration goes into two views, the second with a bullet prefix.
        binding.titleText.setText(trackDuration);
        ((TextView) binding.ratingBinding).setText("• ".concat(CoroutineLauncher.formatDuration(duration)));
        boolean isValidVideo = false;
        // The thumbnail branch depends on how the URI ends. The scan stops at the first listed
        // extension that matches, so a content URI without a file extension takes the no-thumbnail
        // branch.
        Iterable videoExtensions = (Iterable) SharedHelpers.listOfValues(new String[]{".mp4", ".avi", ".mov", ".mkv", ".wmv", ".webm", ".m4v"});
        if (!(videoExtensions instanceof Collection) || !((Collection) videoExtensions).isEmpty()) {
            Iterator it = videoExtensions.iterator();
            while (it.hasNext()) {
                String extension = (String) it.next();
                if (PreferenceUtils.endsWith(video.videoUri, extension, true)) {
                    isValidVideo = true;
                    break;
                }
            }
        }
        // Matching rows show the extra image and have Glide load a 150×150 frame from the video
        // URI, with a placeholder, caching both the source and the resized result on disk.
        if (isValidVideo) {
            ((ImageView) binding.footerView).setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(video.videoUri)
                    .placeholder(R.drawable.ic_loading_placeholder)).override(150, 150)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.imageView);
        } else {
            ((ImageView) binding.footerView).setVisibility(View.GONE);
            // Holders are recycled, so clearing the Glide request and the drawable keeps a row
            // from showing an earlier video's thumbnail or receiving a late load meant for it.
            Glide.with(this.activity).clear(binding.imageView);
            binding.imageView.setImageDrawable(null);
        }
        ((ConstraintLayout) binding.contentContainer).setOnClickListener(new ItemClickListener(this, 4, video));
        ((LinearLayout) binding.viewHolder).setOnClickListener(new VideoOptionsClickListener(this, itemViewHolder, video, position, actualPosition));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates favorites_video_view and checks that every required child exists
        // before building the binding.
        if (viewType == 0) {
            View view = LayoutInflater.from(this.activity).inflate(R.layout.favorites_video_view, parent, false);
            // viewId always holds the id currently being looked up, so when a check fails, the
            // exception below names exactly that missing view.
            int viewId = R.id.cardView2;
            CardView cardView = (CardView) ChildViewFinder.findChildViewById(view, viewId);
            if (cardView != null) {
                viewId = R.id.folderVideoDuration;
                TextView folderVideoDuration = (TextView) ChildViewFinder.findChildViewById(view, viewId);
                if (folderVideoDuration != null) {
                    viewId = R.id.folderVideoTitle;
                    TextView folderVideoTitle = (TextView) ChildViewFinder.findChildViewById(view, viewId);
                    if (folderVideoTitle != null) {
                        viewId = R.id.imageView2;
                        ImageView imageView2 = (ImageView) ChildViewFinder.findChildViewById(view, viewId);
                        if (imageView2 != null) {
                            viewId = R.id.imageView3;
                            // imageView3 and videoDetailConstraintLayout are only checked for
                            // presence. They are not passed to the binding.
                            if ((ImageView) ChildViewFinder.findChildViewById(view, viewId) != null) {
                                viewId = R.id.imgFavourite;
                                ImageView imgFavourite = (ImageView) ChildViewFinder.findChildViewById(view, viewId);
                                if (imgFavourite != null) {
                                    // The root is cast to ConstraintLayout and passed to the
                                    // binding twice, once as the root and once as a content view.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    viewId = R.id.linearLayout;
                                    ConstraintLayout linearLayout = (ConstraintLayout) ChildViewFinder.findChildViewById(view, viewId);
                                    if (linearLayout != null) {
                                        viewId = R.id.playIcon;
                                        ImageView playIcon = (ImageView) ChildViewFinder.findChildViewById(view, viewId);
                                        if (playIcon != null) {
                                            viewId = R.id.textViewOptions;
                                            LinearLayout textViewOptions = (LinearLayout) ChildViewFinder.findChildViewById(view, viewId);
                                            if (textViewOptions != null) {
                                                viewId = R.id.trendingVideosCheckBox;
                                                MaterialCardView trendingVideosCheckBox = (MaterialCardView) ChildViewFinder.findChildViewById(view, viewId);
                                                if (trendingVideosCheckBox != null) {
                                                    viewId = R.id.tvVideoDuration;
                                                    TextView tvVideoDuration = (TextView) ChildViewFinder.findChildViewById(view, viewId);
                                                    if (tvVideoDuration != null) {
                                                        viewId = R.id.tvVideoSize;
                                                        TextView tvVideoSize = (TextView) ChildViewFinder.findChildViewById(view, viewId);
                                                        if (tvVideoSize != null) {
                                                            viewId = R.id.videoDate;
                                                            TextView videoDate = (TextView) ChildViewFinder.findChildViewById(view, viewId);
                                                            if (videoDate != null) {
                                                                viewId = R.id.videoDetailConstraintLayout;
                                                                if ((ConstraintLayout) ChildViewFinder.findChildViewById(view, viewId) != null) {
                                                                    LoadingScreenBinding binding = new LoadingScreenBinding(rootLayout, cardView,
                                                                            folderVideoDuration, folderVideoTitle, imageView2, imgFavourite,
                                                                            rootLayout, linearLayout, playIcon, textViewOptions,
                                                                            trendingVideosCheckBox, tvVideoDuration, tvVideoSize, videoDate);
                                                                    return new VideoItemViewHolder(binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the failing id into
            // its resource name for the error message.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Any view type other than 0 or adViewType is rejected.
        if (viewType != this.adViewType) {
            throw new IllegalArgumentException("Invalid view type");
        }
        ItemViewNativeAdBinding binding2 = ItemViewNativeAdBinding.inflate(LayoutInflater.from(this.activity), parent);
        return new AdItemViewHolder(binding2);
    }
}
