package youtube.usecase

import app.notes.repository.NoteRepository
import app.video.Video
import app.video.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import base.FlowUseCase

class GetVideoUseCase(
    private val youtubeRepository: NoteRepository
) : FlowUseCase<String, Video>() {

    /**
     * isLike is checked against the requested id, and a new value follows each change in either
     * stream.
     */
    override fun createObservable(params: String): Flow<Video> =
        combine(
            youtubeRepository.observeLikedVideoIds(),
            youtubeRepository.observeVideo(params)
        ) { historyList, video ->
            video.copy(isLike = historyList.contains(params))
        }
}
