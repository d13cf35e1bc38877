/*
 * Gson-mapped pair of a quality label and URL, both nullable.
 */
package com.ixnodex.videoplayer.hd.model

import com.google.gson.annotations.SerializedName

data class Downloadable(
    @SerializedName("quality") var quality: String? = null,
    @SerializedName("url") var url: String? = null
)
