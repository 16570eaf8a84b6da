/*
 * Holds one tag group as Gson parses it from JSON and copies its id, title and order onto
 * TagGroup.
 */
package pl.weldevo.bestlevel.features.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.video.TagGroup

@Keep
data class TagsGroupRemote(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("order")
    val order: Int
) {
    fun toTagGroup(): TagGroup {
        return TagGroup(
            id,
            title,
            order,
        )
    }

}
