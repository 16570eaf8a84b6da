package app.premium

/** The loading state a screen returns to when its view is torn down: not loading. */
fun defaultLoadingState(): Boolean = false
