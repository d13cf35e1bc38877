/*
 * Handles a click by the mode passed as action. 0 asks the WhatsAppFragment for storage
 * permissions. Any other value opens the system folder picker through the fragment's
 * permissionLauncher on Android 10 and later, and otherwise calls the fragment's own permission
 * check and load.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.view.View

class StorageClickListener(
    private val fragment: WhatsAppFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> fragment.requestStoragePermissions()
            else -> {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // The initial URI points the picker at a folder on primary external storage;
                    // it is only a starting location, and the user can choose another tree.
                    val uri: Uri = DocumentsContract.buildDocumentUri(
                        "com.android.externalstorage.documents",
                        "primary:Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/"
                    )

                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                        putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }

                    // When permissionLauncher is null, the click does nothing.
                    fragment.permissionLauncher?.launch(intent)
                } else {
                    fragment.checkPermissionsAndLoad()
                }
            }
        }
    }
}
