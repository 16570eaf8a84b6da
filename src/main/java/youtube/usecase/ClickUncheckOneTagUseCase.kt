/*
 * Unchecks one tag by rewriting the repository's chosen-tag ids without it, on the IO dispatcher.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import core.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClickUncheckOneTagUseCase(
    private val youtubeRepository: NoteRepository,
) : SuspendUseCase<ClickUncheckOneTagUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {

        val listIds = youtubeRepository.getChosenTagIds()
        // Read, subtract and write are separate calls; if tagId is absent, the same ids are
        // written back.
        val remainingIds = listIds.minus(params.tagId)
        youtubeRepository.setChosenTagIds(remainingIds)
    }

    data class Params(val tagId: String)
}
