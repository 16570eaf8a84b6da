/*
 * Emits the repository's videos narrowed to those carrying every chosen tag id, recomputed when
 * either source flow emits.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import app.video.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import base.FlowUseCase

class GetVideoWithTags(
    private val youtubeRepository: NoteRepository
) : FlowUseCase<Unit, List<Video>>() {

    /**
     * With no chosen tags, containsAll of an empty list is true, so every video passes.
     */
    override fun createObservable(params: Unit): Flow<List<Video>> =
        combine(
            youtubeRepository.observeChosenTagIds(),
            youtubeRepository.observeVideos()
        ) { tags, videos ->
            // Keeps only the videos that carry every selected tag
            videos.filter { video ->
                video.tags.containsAll(tags)
            }
        }
}
