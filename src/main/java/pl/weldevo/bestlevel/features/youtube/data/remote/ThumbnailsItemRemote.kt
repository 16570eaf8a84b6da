/*
 * Holds one thumbnail entry, its url with pixel width and height, as Gson parses it from JSON.
 */
package pl.weldevo.bestlevel.features.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThumbnailsItemRemote(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
