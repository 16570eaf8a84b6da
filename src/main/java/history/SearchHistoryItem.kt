package history

/**
 * One row of the search screen's list: a video's id and title; isLike marks a video already in
 * the search history, which the row shows highlighted and opens without recording it again.
 */
data class SearchHistoryItem(val id: String, val title: String, val isLike: Boolean)
