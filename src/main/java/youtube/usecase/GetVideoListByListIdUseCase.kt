/*
 * Emits the videos with the given ids, each with isLike set from the liked ids, newest dateCreate
 * first, re-emitting when either source changes.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import app.video.Video
import app.video.copy
import base.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetVideoListByListIdUseCase(
    private val youtubeRepository: NoteRepository
) : FlowUseCase<List<String>, List<Video>>() {

    override fun createObservable(params: List<String>): Flow<List<Video>> {
        return combine(
            youtubeRepository.observeLikedVideoIds(),
            youtubeRepository.observeVideosByIds(params),
        ) { likedIds, videoList ->
            videoList
                .map { it.copy(isLike = likedIds.contains(it.id)) }
                .sortedByDescending { video -> video.dateCreate }
        }
    }
}
