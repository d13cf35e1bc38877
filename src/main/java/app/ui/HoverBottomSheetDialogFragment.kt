/*
 * The sheet supplies the sheet_download_more layout as its content.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnodex.videoplayer.hd.R

/**
 * The sheet a download row's more button opens.
 */
class HoverBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * attachToRoot is false because the dialog fragment adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_download_more, container, false)
}
