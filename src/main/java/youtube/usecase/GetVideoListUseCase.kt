/*
 * Turns a Category into a flow of video lists by combining the tag-filtered videos from
 * GetVideoWithTags with the repository's flow of liked ids. Whenever either flow emits, the chosen
 * branch runs again, recomputes isLike for each video and applies that category's filter, order
 * and limit. getVideoWithTags is invoked with Unit before its observe() flow is read.
 */
package youtube.usecase

import app.notes.repository.NoteRepository
import app.video.Video
import app.video.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import base.FlowUseCase
import rl.Category

/**
 * Every branch re-derives isLike from the repository's liked ids, so the flag reflects that id
 * list, not any value the stored video already carried.
 */
class GetVideoListUseCase(
    private val youtubeRepository: NoteRepository,
    private val getVideoWithTags: GetVideoWithTags
) : FlowUseCase<Category, List<Video>>() {

    override fun createObservable(params: Category): Flow<List<Video>> {
        getVideoWithTags(Unit)
        val videos = getVideoWithTags.observe()
        val history = youtubeRepository.observeLikedVideoIds()
        return when (params) {
            // Default and All build the same list: every tag-filtered video, ordered by title
            // ascending.
            Category.Default -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.map { video ->
                    video.copy(
                        isLike = historyList.contains(video.id)
                    )
                }.sortedBy { it.title }
            }

            // Only liked videos pass the filter, so isLike is simply set to true; the result is
            // ordered newest dateCreate first.
            Category.Comedy -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.filter { video ->
                    historyList.contains(video.id)
                }.map {
                    it.copy(isLike = true)
                }.sortedByDescending { it.dateCreate }
            }

            // Sorting happens before take(10), so this yields the ten newest videos; a list of
            // three returns all three.
            Category.Action -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.sortedByDescending { it.dateCreate }
                    .take(10)
                    .map {
                        it.copy(isLike = historyList.contains(it.id))
                    }
            }

            Category.Drama -> combine(
                videos,
                history
            ) { videoList, historyList ->
                val pinned = videoList.filter { it.isPinned }.map {
                    // A video that is both pinned and hit enters both lists; distinct then keeps
                    // one copy when the two compare equal.
                    it.copy(
                        isLike = historyList.contains(it.id)
                    )
                }
                val hit = videoList.filter { it.isHit }.map {
                    it.copy(
                        isLike = historyList.contains(it.id)
                    )
                }
                // Pinned and hit videos together, each only once, newest first
                (pinned + hit).distinct().sortedByDescending { it.dateCreate }
            }

            Category.All -> combine(
                videos,
                history
            ) { videoList, historyList ->
                videoList.map { video ->
                    video.copy(
                        isLike = historyList.contains(video.id)
                    )
                }.sortedBy { it.title }
            }
        }
    }
}
