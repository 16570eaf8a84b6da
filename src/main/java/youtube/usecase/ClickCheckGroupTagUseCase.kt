/*
 * Merges a group's tag ids into the stored choice.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import core.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds every tag of a group to the chosen tags. */
class ClickCheckGroupTagUseCase(
    private val youtubeRepository: NoteRepository,
) : SuspendUseCase<ClickCheckGroupTagUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        // Order is kept and duplicates are dropped: chosen a, b plus group b, c gives a, b, c.
        youtubeRepository.setChosenTagIds((youtubeRepository.getChosenTagIds() + params.tagIds).distinct())
    }

    data class Params(val tagIds: List<String>)
}
