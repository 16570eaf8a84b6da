/*
 * Merges the chosen video and the queue into one screen state. openVideo loads the queue, then
 * chooses the starting video. chooseVideo alone swaps the video without touching the queue. The
 * state stays the default one until both use cases have emitted.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.premium.PremiumSetup
import app.youtube.VideoPlayerDisplayable
import app.youtube.VideoPlayerState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import youtube.VideoDisplayable
import youtube.usecase.GetVideoListByListIdUseCase
import youtube.usecase.GetVideoUseCase

/** The player screen's state: the chosen video and the queue it was opened with. */
class YoutubePlayerViewModel(
    private val getVideoUseCase: GetVideoUseCase,
    private val getVideoListByListIdUseCase: GetVideoListByListIdUseCase,
) : ViewModel() {

    /**
     * Upstream runs only while the screen collects and stops as soon as the last collector leaves.
     * Premium status is read again on each combination.
     */
    val state: StateFlow<VideoPlayerState> = combine(
        getVideoUseCase.observe(),
        getVideoListByListIdUseCase.observe(),
    ) { video, queue ->
        VideoPlayerState(false, "", VideoPlayerDisplayable(video), queue.map(::VideoDisplayable), PremiumSetup.isPremium())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), VideoPlayerState.getDEFAULT_STATE())

    fun openVideo(videoId: String, queueIds: List<String>) {
        getVideoListByListIdUseCase.execute(queueIds)
        chooseVideo(videoId)
    }

    fun chooseVideo(videoId: String) {
        getVideoUseCase.execute(videoId)
    }
}
