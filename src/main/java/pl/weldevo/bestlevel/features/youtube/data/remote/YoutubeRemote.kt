package pl.weldevo.bestlevel.features.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The body of the video API's response: the tags, the tag groups they belong to, and the videos.
 */
@Keep
data class YoutubeRemote(
    @SerializedName("tags")
    val tags: List<TagRemote>,
    @SerializedName("tagsKey")
    val tagsKey: List<TagsGroupRemote>,
    @SerializedName("videos")
    val videoRemotes: List<VideoRemote>
)
