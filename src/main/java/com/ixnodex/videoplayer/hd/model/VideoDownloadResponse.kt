/*
 * Gson-mapped result of a download lookup: status, title, image URL, platform and Downloadable
 * entries, whose list defaults to empty rather than null.
 */
package com.ixnodex.videoplayer.hd.model

import com.google.gson.annotations.SerializedName

data class VideoDownloadResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("downloadables") var downloadables: ArrayList<Downloadable> = arrayListOf(),
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("platform") var platform: String? = null
)
