/*
 * toKey gives the simple class name, so Search yields "Search".
 */
package search

/** Where the player was opened from; the key is handed on as the player's `category` argument. */
sealed interface VideoSource {
    object Search : VideoSource
}

fun VideoSource.toKey(): String = javaClass.simpleName
