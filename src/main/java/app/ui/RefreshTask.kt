package app.ui

import java.util.TimerTask

/**
 * The download screen's one-second refresh.
 */
class RefreshTask(private val fragment: DownloadManagerFragment) : TimerTask() {
    override fun run() {
        fragment.refreshDownloads()
    }
}
