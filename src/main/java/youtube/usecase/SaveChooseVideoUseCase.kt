/*
 * Toggles one video id in the repository's search history on Dispatchers.IO; the expression body
 * returns whatever toggleSearchHistoryVideo returns.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.SuspendUseCase

class SaveChooseVideoUseCase(
    private val repository: NoteRepository
) : SuspendUseCase<SaveChooseVideoUseCase.Params>() {
    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        repository.toggleSearchHistoryVideo(params.videoId)
    }

    data class Params(
        val videoId: String
    )
}
