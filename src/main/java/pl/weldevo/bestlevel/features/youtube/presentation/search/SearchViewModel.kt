/*
 * Keeps the typed query and the view mode in two mutable flows and combines them with three use
 * case streams: search results, subscriptions used as the history, and top hits. Any change
 * rebuilds one State. Typing runs a new search and switches to the title rows, while
 * changeSearchView switches back to video cards without searching. Choosing and liking run
 * one-shot use cases in the view model scope.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.premium.PremiumSetup
import core.invoke
import history.SearchHistoryItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import search.SearchState
import youtube.VideoDisplayable
import youtube.usecase.ClickLikeVideUseCase
import youtube.usecase.GetSubscriptionsUseCase
import youtube.usecase.GetTopHitsUseCase
import youtube.usecase.SaveChooseVideoUseCase
import youtube.usecase.SearchVideosUseCase

/**
 * The search screen: while a query is typed (History) it lists the matching titles, or the search
 * history when the query is empty; after the search key (Videos) it shows the matching videos, or
 * the top hits when the query is empty.
 */
class SearchViewModel(
    private val searchVideosUseCase: SearchVideosUseCase,
    getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val saveChooseVideoUseCase: SaveChooseVideoUseCase,
    getTopHitsUseCase: GetTopHitsUseCase,
    private val clickLikeVideUseCase: ClickLikeVideUseCase,
) : ViewModel() {

    /**
     * Its defaults equal the state before the first combination: the Videos view with empty lists.
     */
    data class State(
        val text: String = "",
        val searchState: SearchState = SearchState.Videos,
        val items: List<SearchHistoryItem> = emptyList(),
        val videos: List<VideoDisplayable> = emptyList(),
        val topHits: List<VideoDisplayable> = emptyList(),
        val isPremium: Boolean = false,
    )

    private val query = MutableStateFlow("")
    private val searchState = MutableStateFlow<SearchState>(SearchState.Videos)

    val state: StateFlow<State> = combine(
        combine(query, searchState, ::Pair),
        searchVideosUseCase.observe(),
        getSubscriptionsUseCase.observe(),
        getTopHitsUseCase.observe(),
    ) { (text, view), found, history, topHits ->
        val historyIds = history.map { it.id }
        /**
         * With an empty query every history entry is listed and flagged true; otherwise each found
         * video is flagged by whether its id is in the history. For example, query "ab" with found
         * v1 and v2 and history v2 gives v1 false and v2 true.
         */
        val items = if (text.isEmpty()) history.map { SearchHistoryItem(it.id, it.title, true) }
        else found.map { SearchHistoryItem(it.id, it.title, it.id in historyIds) }
        val hits = topHits.map(::VideoDisplayable)
        /**
         * The videos field holds the top hits for an empty query and the found videos otherwise,
         * while topHits holds the hits in both cases.
         */
        State(text, view, items, if (text.isEmpty()) hits else found.map(::VideoDisplayable), hits, PremiumSetup.isPremium())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State())

    init {
        // Starts all three streams at once, the search with an empty query to match the initial
        // state.
        searchVideosUseCase(SearchVideosUseCase.Params(""))
        getSubscriptionsUseCase(Unit)
        getTopHitsUseCase(Unit)
    }

    fun onSearchQueryChanged(text: String) {
        query.value = text
        searchState.value = SearchState.History
        searchVideosUseCase(SearchVideosUseCase.Params(text))
    }

    fun changeSearchView() {
        searchState.value = SearchState.Videos
    }

    /** Records the video in the search history, or takes it out when it is there already. */
    fun chooseVideo(videoId: String) {
        viewModelScope.launch {
            // Collecting runs the returned flow, and its emissions are dropped.
            saveChooseVideoUseCase(SaveChooseVideoUseCase.Params(videoId)).collect()
        }
    }

    fun clickLike(videoId: String) {
        viewModelScope.launch {
            clickLikeVideUseCase(ClickLikeVideUseCase.Params(videoId)).collect()
        }
    }
}
