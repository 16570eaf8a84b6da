/*
 * Holds one video record parsed by Gson and turns it into the app's Video. toVideo asks
 * getFirstUrl and getSecondUrl for two thumbnail urls. Each takes the largest size present, the
 * first starting at maxres and the second at standard, and adds the storage base url in front. If
 * building fails, toVideo logs the title and returns an empty Video.
 */
package pl.weldevo.bestlevel.features.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import logging.Logger
import app.premium.PremiumSetup.getStorageBaseUrl
import app.video.Video

@Keep
data class VideoRemote(
    @SerializedName("channelTitle")
    val channelTitle: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("thumbnails")
    val thumbnailsRemote: ThumbnailsRemote,
    @SerializedName("title")
    val title: String,
    @SerializedName("pinned")
    val pinned: Boolean,
    @SerializedName("hit")
    val hit: Boolean,
    @SerializedName("updatedAt")
    val updatedAt: String
) {


    // Gson may leave thumbnail sizes null, so fall back to the next smaller one
    private fun getFirstUrl() : String {
        // For example, with maxres null and standard present, the standard url is taken. default
        // is read without ?., so if every size is null this throws into toVideo's catch.
        val url = thumbnailsRemote.maxres?.url ?: thumbnailsRemote.standard?.url ?: thumbnailsRemote.high?.url
        ?: thumbnailsRemote.medium?.url ?: thumbnailsRemote.default.url
        val baseUrl = getStorageBaseUrl()
        // Plain joining: no separator is added between base url and path.
        return "${baseUrl}${url}"
    }

    /**
     * Starts one size lower than getFirstUrl, so when maxres and standard both exist the two urls
     * differ.
     */
    private fun getSecondUrl() : String {
        val url = thumbnailsRemote.standard?.url ?: thumbnailsRemote.high?.url
        ?: thumbnailsRemote.medium?.url ?: thumbnailsRemote.default.url
        val baseUrl = getStorageBaseUrl()
        return "${baseUrl}${url}"
    }


    fun toVideo(): Video {
        return try {
            Video(
                id,
                title,
                channelTitle,
                createdAt,
                getFirstUrl(),
                getSecondUrl(),
                pinned,
                hit,
                tags,
                false,
                false
            )
        }catch (e: Exception){
            // After logging, the fallback has empty strings, false flags and no tags, so callers
            // get a Video instead of an exception.
            Logger.log("zorbin $title $e")
            Video("", "", "", "", "","", false, false,
                listOf(), false, false)

        }

    }
}
