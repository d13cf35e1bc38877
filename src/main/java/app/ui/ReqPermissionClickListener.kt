package app.ui

import android.view.View

/** The Downloaded tab's permission button (kind 15): asks for storage access again. */
class ReqPermissionClickListener(private val kind: Int, private val fragment: DownloadVideosFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestStoragePermissions()
    }
}
