/*
 * Runs the repository's video refresh on Dispatchers.IO and suspends the caller until it finishes,
 * returning Unit.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.UseCase

class RefreshYoutubeDataUseCase(
    private val youtubeRepository: NoteRepository
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        withContext(Dispatchers.IO) {
            // Fetches from the API into the cache.
            youtubeRepository.refreshVideos()
        }
    }
}
