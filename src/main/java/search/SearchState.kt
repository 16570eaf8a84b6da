/*
 * Two singleton modes that SearchViewModel switches between.
 */
package search

/** What the search screen lists under its bar: rows of titles (History) or video cards (Videos). */
sealed interface SearchState {
    object History : SearchState
    object Videos : SearchState
}
