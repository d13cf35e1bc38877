/*
 * When attached, calls removeMissingVideos; when detached, does nothing.
 */
package app.ui

suspend fun WhatsAppFragment.refreshVideosCoroutine3() {
    if (!isAdded) return
    removeMissingVideos()
}
