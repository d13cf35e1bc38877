/*
 * Holds one download's display text, numeric id and video URI.
 */
package com.ixnodex.videoplayer.hd.model

data class DownloadItem(
    val name: String,
    val size: String,
    val progress: String,
    val downloadId: Long,
    val videoUri:String
)
