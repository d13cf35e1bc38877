package app.ui

import android.net.Uri
import app.model.VideoEntity
import java.io.File

internal suspend fun FavouriteVideosFragment.removeMissingFilesCoroutine() {
    val videos = viewModel.loadVideos() as List<VideoEntity>
    var removed = false
    for (video in videos) {
        val uriString = video.videoUri
        // The flag turns true when the entry is found. If the query throws, it stays false.
        var isLocalFileMissingOrInvalid = false
        if (uriString.startsWith("content://")) {
            try {
                val uri = Uri.parse(uriString)
                val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                // Uri still exists when moveToFirst returns true
                isLocalFileMissingOrInvalid = cursor?.moveToFirst() == true
                cursor?.close()
            } catch (e: Exception) {
            }
        } else {
            val filePath = if (uriString.startsWith("file://")) {
                Uri.parse(uriString).path ?: ""
            } else {
                uriString
            }
            val localFile = File(filePath)
            isLocalFileMissingOrInvalid = localFile.exists()
        }
        // Only entries that were not found are deleted, including those whose query threw.
        if (!isLocalFileMissingOrInvalid) {
            viewModel.repository.videoDao.deleteVideoByUri(video.videoUri)
            removed = true
        }
    }
    // The pager is rebuilt only when an entry was dropped.
    if (removed) {
        FavouritesReloadJob()
    }
}
