/*
 * Removes missing videos from the folder fragment, only while attached.
 */
package app.ui

class ReloadVideosCoroutine3(private val self: NewFolderVideosFragment) {
    suspend operator fun invoke() {
        if (!self.isAdded) return
        self.removeMissingVideos()
    }
}
