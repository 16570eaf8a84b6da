package youtube.usecase

import app.notes.repository.NoteRepository
import app.video.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import base.FlowUseCase
import base.SortParams

/**
 * Every branch re-derives isHistory from the repository's note ids, so the flag reflects that id
 * list, not any value the stored video already carried.
 */
class GetVideoListUseCase(
    private val youtubeRepository: NoteRepository,
    private val getVideoWithTags: GetVideoWithTags
) : FlowUseCase<SortParams, List<Video>>() {

    /**
     * combine emits only after both the video and id streams have produced a value, then again
     * whenever either one changes.
     */
    override fun createObservable(params: SortParams): Flow<List<Video>> {
        getVideoWithTags(Unit)
        val videos = getVideoWithTags.observe()
        val history = youtubeRepository.observeNoteIds()
        return when (params) {
            SortParams.SelectedSorted -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.map { video ->
                    video.copy(
                        isHistory = historyList.contains(video.id)
                    )
                }.sortedBy { it.title }
            }

            // An empty id list yields an empty result.
            SortParams.SelectedOnly -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.filter { video ->
                    historyList.contains(video.id)
                }.map {
                    it.copy(isHistory = true)
                }.sortedByDescending { it.dateCreate }
            }

            SortParams.TopTen -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.sortedByDescending { it.dateCreate }
                    .take(10)
                    .map {
                        it.copy(isHistory = historyList.contains(it.id))
                    }
            }

            SortParams.MergedSorted -> combine(
                videos,
                history
            ) { videoList, historyList ->
                val pinned = videoList.filter { it.pinned }.map {
                    it.copy(
                        isHistory = historyList.contains(it.id)
                    )
                }
                // A video that is both pinned and hit gets two identically built copies, which
                // distinct() collapses into one.
                val hit = videoList.filter { it.hit }.map {
                    it.copy(
                        isHistory = historyList.contains(it.id)
                    )
                }
                // Pinned and hit videos together, each only once, newest first
                (pinned + hit).distinct().sortedByDescending { it.dateCreate }
            }

            SortParams.MarkedSorted -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.map { video ->
                    video.copy(
                        isHistory = historyList.contains(video.id)
                    )
                }.sortedBy { it.title }
            }
        }
    }
}
