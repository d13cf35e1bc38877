/*
 * Shows a single download in a one-row list, picked from the system DownloadManager's successful,
 * running and pending entries. refreshDownloads runs once in onViewCreated, and RefreshTask is
 * scheduled every second on a Timer thread. currentItem and latestTimestamp carry the newest
 * completed download from one refresh to the next, so it stays on screen while nothing newer
 * appears. The adapter is published in the companion. onDestroyView cancels the timer and clears
 * that reference only if it still belongs to this view.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.DownloadAdapter
import app.binding.ContainerBinding
import app.adapter.DownloadAdapter.DispatchLambda
import app.adapter.DownloadAdapter.TaskRunner
import app.linkutils.AppConstants
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.DownloadItem
import java.util.Timer

class DownloadManagerFragment : Fragment() {

    private lateinit var binding: ContainerBinding
    companion object {
        /**
         * Kept in the companion so the timer task and other screens can reach it; onViewCreated
         * replaces it with a fresh adapter each time, and onDestroyView clears its own.
         */
        var downloadAdapter: DownloadAdapter? = null
    }
    private val refreshIntervalMs: Long = 1000 // Refresh every second
    private var refreshTimer = Timer()
    @JvmField var currentItem: DownloadItem? = null
    /**
     * -1 means no completed download has been kept yet, so any real last-modified timestamp is
     * larger.
     */
    private var latestTimestamp: Long = -1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_download_manager, container, false)
        // The recycler view is required: if it is absent, inflation fails with the resource name,
        // as generated view bindings do.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.downloadsRecyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.downloadsRecyclerView)
            )
        val root = view as ConstraintLayout
        binding = ContainerBinding(root, recyclerView, 1)
        return root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.container as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // Each view creation replaces the companion adapter, so listeners set below belong to this
        // instance only.
        downloadAdapter = DownloadAdapter()
        (binding.container as RecyclerView).adapter = downloadAdapter

        refreshDownloads()

        // The task runs on the Timer's own thread every second, starting right away, on top of the
        // direct refresh above.
        // A cancelled timer takes no task, so each view gets its own timer and task.
        refreshTimer = Timer()
        refreshTimer.schedule(RefreshTask(this), 0, refreshIntervalMs)


        // Only bumps the global download counter; the id, title and uri arguments are ignored.
        downloadAdapter?.dispatchListener = object : DispatchLambda {
            override fun dispatch(downloadId: Long, title: String, fileResolutionOrUri: String) {
                AppConstants.mydownloadcount += 1
            }
        }

        // The title is ignored; every call shows a new bottom sheet on the parent fragment
        // manager.
        downloadAdapter?.taskRunner = object : TaskRunner {
            override fun run(title: String) {
                val service = HoverBottomSheetDialogFragment()
                service.show(this@DownloadManagerFragment.parentFragmentManager, "BottomSheetDialog")
            }
        }

    }
    @Synchronized
    fun refreshDownloads() {
        try {
            // requireActivity and requireContext below throw when detached, so a detached fragment
            // returns early.
            if (!isAdded) return

            val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            // The status constants are bit flags, so OR-ing them matches any of the three; failed
            // and paused downloads are never listed.
            query.setFilterByStatus(
                DownloadManager.STATUS_SUCCESSFUL or
                        DownloadManager.STATUS_RUNNING or
                        DownloadManager.STATUS_PENDING
            )

            val cursor = downloadManager.query(query)
            var runningItem: DownloadItem? = null
            // Seeded with the kept item and timestamp, so only a completed download modified after
            // the kept one can replace it.
            var latestItem: DownloadItem? = currentItem
            var newLatestTimestamp: Long = latestTimestamp
            var pendingItem: DownloadItem? = null
            // Starts at the largest value so the first pending row within the margin always wins
            // the comparison.
            var closestPendingDiff = Long.MAX_VALUE

            val currentTime = System.currentTimeMillis()
            val rowCount = cursor.count

            try {
            if (cursor.moveToFirst()) {
                do {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val downloadId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                    val title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
                    val bytesDownloadedSoFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
                    val timestamp = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP))

                    val downloadedSize = Formatter.formatFileSize(requireContext(), bytesDownloadedSoFar)
                    val totalSizeFormatted = Formatter.formatFileSize(requireContext(), totalSize)
                    // 25,000,000 of 100,000,000 bytes gives "25%"; a total of zero or unknown (-1)
                    // shows "0%" instead of dividing.
                    val progress = if (totalSize > 0) {
                        "${(bytesDownloadedSoFar.toFloat() / totalSize * 100).toInt()}%"
                    } else {
                        "0%"
                    }

                    val progressString = "$downloadedSize / $totalSizeFormatted"
                    val downloadItem = DownloadItem(
                        title,
                        progressString,
                        progress,
                        downloadId,
                        uri.toString()
                    )

                    // keep the pending item closest to the current time (1 minute margin)
                    if (status == DownloadManager.STATUS_PENDING) {
                        // A pending row modified 30 s ago gives diff 30000 and qualifies; one from
                        // 90 s ago (90000) is skipped, and the smallest qualifying diff wins.
                        val diff = currentTime - timestamp
                        if (diff < 60000 && diff < closestPendingDiff) {
                            pendingItem = downloadItem
                            closestPendingDiff = diff
                        }
                    } else if (status == DownloadManager.STATUS_RUNNING) {
                        // With several running rows, the last one in cursor order is kept.
                        runningItem = downloadItem
                    } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // Strictly greater, so of two rows with equal timestamps the first one
                        // seen stays.
                        if (timestamp > newLatestTimestamp) {
                            newLatestTimestamp = timestamp
                            latestItem = downloadItem
                        }
                    }

                } while (cursor.moveToNext())
            }
            } finally {
                // The cursor is closed even when reading a column throws.
                cursor.close()
            }

            // Priority: a running download, then a recent pending one, then the newest completed
            // one, then the kept item.
            val itemToShow = runningItem ?: pendingItem ?: latestItem ?: currentItem
            // Stores the newer completed download and its timestamp so later refreshes compare
            // against it.
            if (latestItem != null && latestItem != currentItem) {
                currentItem = latestItem
                latestTimestamp = newLatestTimestamp
            }

            // List updates must happen on the UI thread; with no activity attached, the post is
            // skipped.
            activity?.runOnUiThread {
                downloadAdapter?.itemCount
                if (itemToShow != null) {
                    // The list never holds more than one item.
                    downloadAdapter?.submitList(listOf(itemToShow))
                } else {
                    downloadAdapter?.submitList(emptyList())
                }
            }
        } catch (e: Exception) {
           e.message

        }

    }

    override fun onDestroyView() {
        AppConstants.downloadManagerListener = null
        // Cancelling stops further scheduled runs; a run already in progress can still finish and
        // is stopped by the isAdded check.
        refreshTimer.cancel()
        // Identity check, so an adapter created by a newer view is not cleared.
        if (downloadAdapter === (binding.container as RecyclerView).adapter) downloadAdapter = null
        super.onDestroyView()
    }



}
