/*
 * Shuffles the fragment's video list and, on the main dispatcher, stores it with the current time,
 * then fetches and processes each video's metadata for filterVideos.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewFolderVideosFragment.loadFavoritesAction() {
    // Shuffled into a copy, so the clear below doesn't lose the items.
    val shuffledVideos = videoList.shuffled().toMutableList()
    val currentTime = System.currentTimeMillis()

    withContext(Dispatchers.Main) {
        videoList.clear(); videoList.addAll(shuffledVideos)
        startTime = currentTime

        // Fetch videos metadata
        val videoMetadataList = videoList.map {
            fetchVideoMetadata(requireContext(), it.videoURI)
        }

        val processedMetadataList = videoMetadataList.map {
            ProcessVideoFiles.getVideoDetails(it, videoList, false)
        }

        filterVideos(processedMetadataList)
    }
}
