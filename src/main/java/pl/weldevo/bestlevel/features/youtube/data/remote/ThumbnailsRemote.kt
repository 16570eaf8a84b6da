/*
 * Groups a video's five thumbnail sizes as Gson parses them; VideoRemote picks among them to build
 * image urls.
 */
package pl.weldevo.bestlevel.features.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The fields are typed non-null, yet Gson stores null for keys missing from the JSON.
 */
@Keep
data class ThumbnailsRemote(
    @SerializedName("default")
    val default: ThumbnailsItemRemote,
    @SerializedName("high")
    val high: ThumbnailsItemRemote,
    @SerializedName("maxres")
    val maxres: ThumbnailsItemRemote,
    @SerializedName("medium")
    val medium: ThumbnailsItemRemote,
    @SerializedName("standard")
    val standard: ThumbnailsItemRemote
)
