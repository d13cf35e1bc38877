/*
 * Handles a folder button click by its type. Type 0 asks for storage permissions. Any other type
 * opens the system folder picker on Android 10 and later, or checks permissions and loads videos
 * on older versions.
 */
package app.ui

import android.content.Intent
import android.os.Build
import android.provider.DocumentsContract
import android.view.View

class OpenFolderClickListener(val self: WhatsAppBusinessFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                self.requestStoragePermissions()
            }

            else -> {
                // API 29 and up use the document tree picker, and older versions take the
                // permission path below.
                if (Build.VERSION.SDK_INT >= 29) {
                    // Let the user grant access to the tab's video folder
                    val uri = DocumentsContract.buildDocumentUri(
                        "com.android.externalstorage.documents",
                        self.pickerFolderId
                    )
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                    // Read and write grant flags are both requested for the chosen tree.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // Nothing launches while permissionLauncher is null.
                    self.permissionLauncher?.launch(intent)
                } else {
                    self.checkPermissionsAndLoad()
                }
            }
        }

    }
}
