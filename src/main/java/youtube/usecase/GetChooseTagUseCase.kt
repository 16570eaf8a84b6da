/*
 * Emits the stored tags whose id is among the chosen tag ids, recomputed whenever either the
 * chosen ids or the tag list changes.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import app.video.Tag
import base.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetChooseTagUseCase(
    private val youtubeRepository: NoteRepository
) : FlowUseCase<Unit, List<Tag>>() {

    override fun createObservable(params: Unit): Flow<List<Tag>> {
        // combine produces nothing until both flows have emitted at least once.
        return combine(
            youtubeRepository.observeChosenTagIds(),
            youtubeRepository.observeTags(),
        ) { tagIds, videoList ->
            videoList.filter { video ->
                 tagIds.contains(video.id)
            }
        }
    }
}
