package youtube.usecase

import app.notes.repository.NoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import base.SuspendUseCase

class RefreshYoutubeDataUseCase(
    private val youtubeRepository: NoteRepository
) : SuspendUseCase<Unit>() {
    override suspend fun doWork(params: Unit) {
        withContext(Dispatchers.IO) {
            // This use case only clears the stored notes and fetches nothing itself.
            youtubeRepository.deleteAllNotes()
        }
    }
}
