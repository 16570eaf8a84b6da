/*
 * Merges one tag id into the stored choice.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import core.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds one tag to the chosen tags. */
class ClickCheckOneTagUseCase(
    private val youtubeRepository: NoteRepository,
) : SuspendUseCase<ClickCheckOneTagUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        // A tag that is already chosen leaves the list as it was: a, b plus b stays a, b.
        youtubeRepository.setChosenTagIds((youtubeRepository.getChosenTagIds() + params.tagId).distinct())
    }

    data class Params(val tagId: String)
}
