/*
 * Builds a top-hits list from what GetVideoWithTags publishes: pinned videos first, then hit
 * videos, each with isLike set from the liked video ids. The list is rebuilt whenever either
 * source emits.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import app.video.Video
import app.video.copy
import base.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetTopHitsUseCase(
    private val youtubeRepository: NoteRepository,
    private val getVideoWithTags: GetVideoWithTags,
) : FlowUseCase<Unit, List<Video>>() {

    override fun createObservable(params: Unit): Flow<List<Video>> {
        // GetVideoWithTags is executed with Unit on every createObservable call, before its output
        // is observed.
        getVideoWithTags.execute(Unit)
        return combine(
            getVideoWithTags.observe(),
            youtubeRepository.observeLikedVideoIds(),
        ) { videoList, tagIds ->
            val secondSection = videoList.filter { video -> video.isPinned }.map { it.copy(isLike = tagIds.contains(it.id)) }
            val firstSection = videoList.filter { video -> video.isHit }.map { it.copy(isLike = tagIds.contains(it.id)) }

            // Pinned videos come first; a video in both sections is kept once
            (secondSection + firstSection).distinct()
        }
    }
}
