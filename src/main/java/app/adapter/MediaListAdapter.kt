/*
 * Feeds a RecyclerView in one of two modes fixed by variant: mode 0 shows AppLanguage rows with
 * one highlighted row, and mode 1 shows Video rows with a native ad slot after every twentieth
 * video. In mode 1 callers fill the list through updateVideos, which adds placeholder strings
 * between the videos. getItemViewType tells the two apart by element type, onCreateViewHolder
 * builds the matching binding and onBindViewHolder fills it. The view-type fields do double duty:
 * in mode 0 both hold the selected row position, which the bind step compares with each position.
 * Mode 1 casts context to Activity when inflating and binding.
 */
package app.adapter

import actions.VideoClickListener
import ads.NativeAds
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppLanguage
import app.binding.LanguageItemBinding
import app.binding.ItemRowBinding
import app.binding.ItemViewNativeAdBinding
import app.browser.cache.PreviewLaunchLambda
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.intuit.sdp.R.dimen
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.Video
import handlers.SimpleClickListener
import android.view.ViewGroup
import utils.CoroutineLauncher

/**
 * Adapter with two layouts: [variant] 0 lists app languages, [variant] 1 lists videos
 * with native ad slots.
 */
class MediaListAdapter private constructor(val variant: Int, val context: Context, val items: ArrayList<Any>, var videoViewType: Int, @JvmField var adViewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes used only by the mode-1 constructor; mode 0 never passes them, since its
     * constructor puts the selected position in both view-type fields.
     */
    companion object {
        private const val VIDEO = 0
        private const val NATIVEAD = 1
    }

    /**
     * Holds the PreviewLaunchLambda given to the mode-1 constructor; the mode-0 constructor leaves
     * it null, and no method shown here reads it.
     */
    @JvmField
    var listener: Any? = null
    /**
     * Mode 1 starts with its own empty list, filled later by updateVideos; videos get view type 0
     * and ad slots view type 1.
     */
    constructor(context: Activity, itemClickListener: PreviewLaunchLambda) : this(1, context, ArrayList(), VIDEO, NATIVEAD) {
        listener = itemClickListener
    }

    /**
     * Mode 0 keeps the caller's list object itself and stores selectedPosition in both
     * videoViewType and adViewType; onBindViewHolder reads adViewType to find the highlighted row.
     */
    constructor(selectedPosition: Int, context: Context, list: ArrayList<Any>) : this(0, context, list, selectedPosition, selectedPosition)

    /**
     * Replaces the whole list. Every element must be a Video, or the cast throws
     * ClassCastException partway, leaving items holding only the elements added so far and no
     * refresh. Example: 45 videos give 47 items, with ad strings at positions 20 and 41; exactly
     * 20 videos put an ad slot last.
     */
    fun updateVideos(videos: ArrayList<Any>) {
        items.clear()
        videos.forEachIndexed { index, video ->
            items.add(video as Video)
            // An ad slot follows every 20th video
            if ((index + 1) % 20 == 0) {
                // The string's content is never read; getItemViewType only checks that the element
                // is not a Video.
                items.add("AD_PLACEHOLDER")
            }
        }

        notifyDataSetChanged() // Refresh the whole list
    }


    override fun getItemCount() = items.size

    /**
     * Mode 0 always reports type 0; in mode 1 any non-Video element, such as the ad string, maps
     * to adViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (variant) {
            1 -> if (items[position] is Video) videoViewType else adViewType
            else -> 0
        }
    }
    /**
     * A span-size lookup is installed only in mode 1 and only for a GridLayoutManager; any other
     * layout manager, and mode 0, are left as they are.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (variant) {
            1 -> {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = GridSpanSizeLookup(this, layoutManager)
                }
            }
            else -> {
            }
        }
    }
    /**
     * Mode 0 ignores viewType and always builds a language row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (variant) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.app_language_item_layout, parent, false)
                // missingId is advanced before each lookup, so if one returns null the exception
                // names that view's resource.
                var missingId = R.id.countryFlag
                val countryFlag = b5.n0_2.j<ImageView>(itemView, missingId)
                if (countryFlag != null) {
                    missingId = R.id.radioButtons
                    val radioButtons = b5.n0_2.j<AppCompatRadioButton>(itemView, missingId)
                    if (radioButtons != null) {
                        missingId = R.id.tvCountryName
                        val tvCountryName = b5.n0_2.j<TextView>(itemView, missingId)
                        if (tvCountryName != null) {
                            val root = itemView as MaterialCardView
                            val binding = LanguageItemBinding(root, countryFlag, radioButtons, tvCountryName)
                            return NativeAdViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            else -> {
                // cardView2 and trendingVideosCheckBox are only required to be present; the
                // binding keeps the root, the duration label and the two images.
                if (viewType == videoViewType) {
                    val itemView = LayoutInflater.from(context as Activity).inflate(R.layout.videos_view, parent, false)
                    var missingId = R.id.cardView2
                    if (b5.n0_2.j<CardView>(itemView, missingId) != null) {
                        missingId = R.id.folderVideoDuration
                        val label = b5.n0_2.j<TextView>(itemView, missingId)
                        if (label != null) {
                            missingId = R.id.imageView2
                            val iconLeft = b5.n0_2.j<ImageView>(itemView, missingId)
                            if (iconLeft != null) {
                                missingId = R.id.playIcon
                                val iconRight = b5.n0_2.j<ImageView>(itemView, missingId)
                                if (iconRight != null) {
                                    missingId = R.id.trendingVideosCheckBox
                                    if (b5.n0_2.j<MaterialCardView>(itemView, missingId) != null) {
                                        val root = itemView as ConstraintLayout
                                        val binding = ItemRowBinding(root, label, iconLeft, iconRight)
                                        return PlaceholderViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                }
                // Any type other than the two mode-1 codes is rejected here.
                if (viewType != adViewType) {
                    throw IllegalArgumentException("Invalid view type")
                }
                val inflater_ = ItemViewNativeAdBinding.inflate(LayoutInflater.from(context as Activity), parent)
                InfoViewHolder(inflater_)
            }
        }
    }




    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (variant) {
            0 -> {
                // Mode 0 always gets a NativeAdViewHolder from onCreateViewHolder, and its items
                // must be AppLanguage or the cast throws.
                holder as NativeAdViewHolder
                val item = items[position] as AppLanguage
                holder.binding.apply {
                    countryFlag.setImageResource(item.countryFlag)
                    tvCountryName.text = item.countryName
                    // adViewType holds the selected position in this mode, so exactly that row is
                    // checked.
                    radioButtons.isChecked = position == adViewType
                    // Both branches set background, stroke color and stroke width, so a recycled
                    // card never keeps the highlight of the row it showed before. The selected row
                    // gets a 1px appColor stroke; the others get a stroke matching the background
                    // with width 0.
                    if (position == adViewType) {
                        (root as MaterialCardView).apply {
                            setCardBackgroundColor(ContextCompat.getColor(this@MediaListAdapter.context, R.color.languageItemColor))
                            strokeColor =
                                ContextCompat.getColor(this@MediaListAdapter.context, R.color.appColor)
                            strokeWidth = 1
                        }
                    } else {
                        (root as MaterialCardView).apply {
                            setCardBackgroundColor(ContextCompat.getColor(this@MediaListAdapter.context, R.color.languageItemColor))
                            strokeColor =
                                ContextCompat.getColor(this@MediaListAdapter.context, R.color.languageItemColor)
                            strokeWidth = 0
                            radioButtons.isChecked = false
                        }
                    }
                    // Listeners are re-created on each bind so they carry this row's item,
                    // position and holder.
                    radioButtons.setOnClickListener(LanguageClickListener(this@MediaListAdapter, item, position, holder))
                    holder.itemView.setOnClickListener(SimpleClickListener(12, holder))
                }
            }

            else -> {
                when (holder) {
                    is PlaceholderViewHolder -> {
                        // Only Video elements reach a PlaceholderViewHolder, since getItemViewType
                        // gives them videoViewType.
                        val item = items[position] as Video

                        item.let {
                            holder.binding.apply {
                                // When formatting fails, the label is left empty.
                                try {
                                    label.text = CoroutineLauncher.formatDuration(it.duration)
                                } catch (_: NumberFormatException) {
                                    label.text = ""
                                }
                            }
                            val activity = context as Activity
                            holder.binding.apply {
                                val videoUri = it.videoURI.toString()
                                // Supported video file extensions
                                val videoExtensions =
                                    listOf(".mp4", ".avi", ".mov", ".mkv", ".wmv", ".webm", ".m4v")

                                // Check the videoURI string against the extensions
                                val isVideo = videoExtensions.any { extension ->
                                    o6.h_2.t0(videoUri, extension, true)
                                }
                                // The play icon and a 100x100 thumbnail, cached on disk in every
                                // form, are shown only for URIs that match one of the extensions.
                                if (isVideo) {
                                    iconRight.visibility = View.VISIBLE
                                    com.bumptech.glide.Glide.with(activity)
                                        .load(item.videoURI)
                                        .placeholder(R.drawable.ic_loading_placeholder)
                                        .override(100, 100)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(iconLeft)
                                } else {
                                    // Clearing the Glide request cancels any load still pending
                                    // for a recycled view, and nulling the drawable removes the
                                    // previous row's thumbnail.
                                    iconRight.visibility = View.GONE
                                    com.bumptech.glide.Glide.with(activity).clear(iconLeft)
                                    iconLeft.setImageDrawable(null)
                                }
                            }
                            // Set on every bind so the listener refers to this row's Video.
                            holder.itemView.setOnClickListener(VideoClickListener(this, 7, item))
                            // The margin is set in both branches because holders are recycled: a
                            // holder that was once last would otherwise keep its extra space. The
                            // cast throws for any other params type.
                            holder.itemView.layoutParams = holder.itemView.layoutParams.let { param ->
                                (param as RecyclerView.LayoutParams).let { lp ->
                                    lp.apply {
                                        if (position == this@MediaListAdapter.itemCount - 1) {
                                            // The last item gets extra bottom space
                                            bottomMargin = activity.resources.getDimensionPixelSize(dimen._53sdp)
                                        } else {
                                            // Reset margin for other items
                                            bottomMargin = 0
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is InfoViewHolder -> {
                        val activity = context as Activity
                        holder.binding.apply {
                            // The ad views are handed to NativeAds on every bind, so also each
                            // time a recycled holder comes back into view.
                            NativeAds.showLargeNative(
                                activity,
                                nativeAdFrameLayout,
                                nativeAdParentLayout,
                                adIsLoadingLayout
                            )
                        }
                        // Same margin rule as the video rows: with exactly 20 videos the ad slot
                        // at position 20 is last and gets the extra space.
                        holder.itemView.layoutParams = holder.itemView.layoutParams.let { param ->
                            (param as RecyclerView.LayoutParams).let { lp ->
                                lp.apply {
                                    if (position == this@MediaListAdapter.itemCount - 1) {
                                        // The last item gets extra bottom space
                                        bottomMargin = activity.resources.getDimensionPixelSize(dimen._53sdp)
                                    } else {
                                        // Reset margin for other items
                                        bottomMargin = 0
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
