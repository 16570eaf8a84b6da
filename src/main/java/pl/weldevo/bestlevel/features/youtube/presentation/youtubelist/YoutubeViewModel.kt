/*
 * A view model that merges four streams (the video list, the selected category, the chosen tags
 * and a loading flag) into one screen state, and passes user actions to use cases. Picking a
 * category updates the category flow and asks the video use case to run; its observed stream then
 * feeds the combined state. At startup, the chosen tags load on the IO dispatcher before the
 * default category is selected. Each click launches a coroutine in viewModelScope that collects
 * the use case's flow to completion for its side effects.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import youtube.usecase.ClickClearAllTagUseCase
import youtube.usecase.ClickLikeVideUseCase
import youtube.usecase.ClickUncheckOneTagUseCase
import youtube.usecase.GetChooseTagUseCase
import youtube.usecase.GetVideoListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import youtube.TagDisplayable
import youtube.VideoDisplayable
import youtube.YoutubeListState
import rl.Category
import rl.createFlow

class YoutubeViewModel(
    getVideoListUseCase: GetVideoListUseCase,
    getChooseTagUseCase: GetChooseTagUseCase,
    clickLikeVideUseCase: ClickLikeVideUseCase,
    clickUncheckOneTagUseCase: ClickUncheckOneTagUseCase,
    clickClearAllTagUseCase: ClickClearAllTagUseCase,
) : ViewModel() {
    private val videoListUseCase: GetVideoListUseCase = getVideoListUseCase
    private val chooseTagUseCase: GetChooseTagUseCase = getChooseTagUseCase
    private val clickLikeVideUseCase: ClickLikeVideUseCase = clickLikeVideUseCase

    val clickUncheckOneTagUseCase: ClickUncheckOneTagUseCase = clickUncheckOneTagUseCase
    val clickClearAllTagUseCase: ClickClearAllTagUseCase = clickClearAllTagUseCase

    private val categoryState = MutableStateFlow<Category>(Category.Default)

    private val loadingState = MutableStateFlow(false)
    private val videosFlow = videoListUseCase.observe()

    /**
     * Subscribers see defaultState until every one of the four sources has emitted once.
     * WhileSubscribed stops the upstream collection when no collectors remain.
     */
    val state: StateFlow<YoutubeListState> = combine(
        videosFlow,
        categoryState,
        getChooseTagUseCase.observe(),
        loadingState
    ) { videos, category, tags, loading ->
        val videoDisplayables = videos.map(::VideoDisplayable)
        val tagDisplayables = tags.map(::TagDisplayable)
        YoutubeListState(false, "", category, videoDisplayables, tagDisplayables, loading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), YoutubeListState.defaultState())

    init {
        // Load the chosen tags in the background, then show the default category
        viewModelScope.launch(Dispatchers.IO) {
            chooseTagUseCase.execute(Unit)
            // This runs only after execute returns, so the first video request follows the tag
            // load. It runs on the IO thread, where setting a MutableStateFlow value is allowed.
            selectCategory(Category.Default)
        }
    }

    fun clearAllTag() {
        viewModelScope.launch {
            val params = ClickClearAllTagUseCase.Params(emptyList())
            clickClearAllTagUseCase.createFlow(params).collect()
        }
    }

    /**
     * The category is written before the videos are requested, so the state shows the new category
     * while the old videos are still listed.
     */
    fun selectCategory(category: Category) {
        categoryState.value = category
        videoListUseCase.execute(category)
    }

    fun clickLike(videoId: String) {
        viewModelScope.launch {
            val params = ClickLikeVideUseCase.Params(videoId)
            clickLikeVideUseCase.createFlow(params).collect()
        }
    }

    /**
     * A tag click always unchecks that tag through the uncheck use case.
     */
    fun clickTag(tagId: String) {
        viewModelScope.launch {
            val params = ClickUncheckOneTagUseCase.Params(tagId)
            clickUncheckOneTagUseCase.createFlow(params).collect()
        }
    }
}
