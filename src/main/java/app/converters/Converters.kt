/*
 * Converts between stored text and Kotlin values: ISO date-time text for LocalDateTime and JSON
 * arrays for string lists. The tag methods simply delegate to the list methods.
 */
package app.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime

/**
 * Room type converters of the video cache DAOs: dates as ISO-8601 text, string lists as JSON
 * arrays. A null column reads back as null, or as an empty list.
 */
object Converters {
    private val gson = Gson()
    /**
     * An anonymous TypeToken subclass keeps the List<String> type argument, so Gson builds a list
     * of strings rather than an untyped list.
     */
    private val stringListType = object : TypeToken<List<String>>() {}.type

    @JvmStatic
    fun fromLocalDateTime(value: LocalDateTime?): String? = value?.toString()

    /**
     * LocalDateTime.parse throws DateTimeParseException on any text not in ISO-8601 local
     * date-time form.
     */
    @JvmStatic
    fun toLocalDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it) }

    @JvmStatic
    fun fromList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * A null column and a JSON null both become an empty list. For example, the text ["a","b"]
     * reads back as listOf("a", "b").
     */
    @JvmStatic
    fun toList(value: String?): List<String> = value?.let { gson.fromJson<List<String>>(it, stringListType) } ?: emptyList()

    @JvmStatic
    fun tagsToString(tags: List<String>?): String? = fromList(tags)

    @JvmStatic
    fun stringToTags(value: String?): List<String> = toList(value)
}
