package app.video

/** A copy with another like flag, for the Kotlin callers that name only that field. */
fun Video.copy(isLike: Boolean): Video =
    copy(id, title, channelTitle, dateCreate, thumbnails720H, thumbnails480H, isPinned, isHit, tags, isLike, isHistory)
