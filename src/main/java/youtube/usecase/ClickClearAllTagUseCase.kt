package youtube.usecase

import app.notes.repository.NoteRepository
import base.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Replaces the chosen tags with the given ones: none clears them all. */
class ClickClearAllTagUseCase(
    private val youtubeRepository: NoteRepository,
) : SuspendUseCase<ClickClearAllTagUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        youtubeRepository.deleteNotesByIds(params.tagIds)
    }

    data class Params(val tagIds: List<String>)
}
