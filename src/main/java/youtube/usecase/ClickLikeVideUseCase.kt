/*
 * Runs the repository's toggle for one video id.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import core.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The heart on a video: likes it, or unlikes it when it is liked already. */
class ClickLikeVideUseCase(
    private val youtubeRepository: NoteRepository,
) : SuspendUseCase<ClickLikeVideUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher, so a caller on the main thread is not blocked by the
        // repository.
        youtubeRepository.toggleLikedVideo(params.videoId)
    }

    data class Params(val videoId: String)
}
