/*
 * Holds one tag as Gson parses it from JSON and converts it into the app's Tag.
 */
package pl.weldevo.bestlevel.features.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.video.Tag

@Keep
data class TagRemote(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tagKeyId")
    val tagKeyId: String

) {
    fun toTag(): Tag {
        // The fourth Tag argument is always false, since the JSON carries no value for it.
        return Tag(
            id,
            title,
            tagKeyId,
            false
        )
    }

}
