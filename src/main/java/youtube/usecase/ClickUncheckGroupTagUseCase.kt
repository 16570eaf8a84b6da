/*
 * Removes a group's tag ids from the stored choice.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import core.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Removes every tag of a group from the chosen tags. */
class ClickUncheckGroupTagUseCase(
    private val youtubeRepository: NoteRepository,
) : SuspendUseCase<ClickUncheckGroupTagUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        // The ids become a set for the subtraction, and ids not chosen are ignored: a, b, c minus
        // b, x gives a, c.
        youtubeRepository.setChosenTagIds(youtubeRepository.getChosenTagIds() - params.tagIds.toSet())
    }

    data class Params(val tagIds: List<String>)
}
