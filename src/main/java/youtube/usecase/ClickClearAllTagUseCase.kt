/*
 * Overwrites the stored choice without reading it.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import core.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The chosen-tags row's clear-all: the chosen tags become the given list (empty to clear). */
class ClickClearAllTagUseCase(
    private val youtubeRepository: NoteRepository,
) : SuspendUseCase<ClickClearAllTagUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        // Whatever was chosen is replaced, so passing a saved list restores it.
        youtubeRepository.setChosenTagIds(params.tagIds)
    }

    data class Params(val tagIds: List<String>)
}
