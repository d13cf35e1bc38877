package app.ui

internal suspend fun WhatsAppBusinessFragment.RefreshVideosCoroutine2() {
    // Skips removeMissingVideos once the fragment is no longer added.
    if (!isAdded) return
    removeMissingVideos()
}
