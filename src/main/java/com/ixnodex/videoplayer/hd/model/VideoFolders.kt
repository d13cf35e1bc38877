/*
 * Describes a video folder by id, name, video count, date and path.
 */
package com.ixnodex.videoplayer.hd.model

data class VideoFolders(
    val id: String,
    val folderName: String,
    val videoCount: Int = 0,
    val videoDate: Long,
    val folderPath: String=""
)
