/*
 * Before each test a VideoApiServer starts on a free port, a VideoCache is pointed at it and one
 * refresh fills the cache. The tests then click tag and video use cases and read the outcome back.
 * JUnit makes a new instance per test, so the server field starts a new server each time. tearDown
 * stops that server after closing the database.
 */
package youtube.usecase

import android.app.Application
import app.youtube.repository.YoutubeRepositoryImpl
import base.FlowUseCase
import core.SuspendUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rl.createFlow
import videoapi.VideoApiServer

/**
 * The tag filter's and the search's rules, on the cache filled from the replacement server's data
 * file: tags kitchen and garden (rooms), drill and level (tools); shelf pinned, fence and frame hits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagAndSearchUseCasesTest {

    private val server = VideoApiServer.start(0)
    private lateinit var cache: VideoCache
    private lateinit var videos: YoutubeRepositoryImpl

    @Before
    fun fillTheCache() {
        cache = VideoCache(VideoApiServer.baseUrl(server))
        videos = cache.repository
        runBlocking { RefreshYoutubeDataUseCase(videos).run(Unit) }
    }

    @After
    fun tearDown() {
        cache.close()
        server.stop(0)
    }

    /**
     * Collecting createFlow's flow with no action runs it to the end, so the click's writes are
     * done when this returns.
     */
    private fun <P> SuspendUseCase<P>.click(params: P) = runBlocking { createFlow(params).collect() }

    /**
     * execute(params) is called before observe(), and first() returns the first value the flow
     * emits after that.
     */
    private fun <P : Any, R> FlowUseCase<P, R>.first(params: P): R = runBlocking {
        execute(params)
        observe().first()
    }

    private fun chosen() = runBlocking { videos.observeChosenTagIds().first() }

    @Test
    fun tagsAreChosenOneByOneAndByGroupAndTheChoiceIsRestored() {
        ClickCheckOneTagUseCase(videos).click(ClickCheckOneTagUseCase.Params("kitchen"))
        // A second click on kitchen leaves it chosen once: the one-tag click neither toggles it
        // off nor lists it twice.
        ClickCheckOneTagUseCase(videos).click(ClickCheckOneTagUseCase.Params("kitchen"))
        assertEquals(listOf("kitchen"), chosen())

        ClickCheckGroupTagUseCase(videos).click(ClickCheckGroupTagUseCase.Params(listOf("drill", "level")))
        // The group's tags are appended after kitchen, in the order given.
        assertEquals(listOf("kitchen", "drill", "level"), chosen())
        val groups = GetPlaylistsUseCase(videos).first(Unit)
            .associate { group -> group.tagGroup.title to group.tagList.filter { it.isChoose }.map { it.id } }
        assertEquals(mapOf("Rooms" to listOf("kitchen"), "Tools" to listOf("drill", "level")), groups)

        // Unchecking a group removes those of its tags that are chosen; garden was never chosen
        // and changes nothing.
        ClickUncheckGroupTagUseCase(videos).click(ClickUncheckGroupTagUseCase.Params(listOf("kitchen", "garden")))
        assertEquals(listOf("drill", "level"), chosen())
        // Clear-all replaces the whole choice with its list, so drill and level go and kitchen
        // returns. An empty list clears the choice.
        ClickClearAllTagUseCase(videos).click(ClickClearAllTagUseCase.Params(listOf("kitchen")))
        assertEquals(listOf("kitchen"), chosen())
        ClickClearAllTagUseCase(videos).click(ClickClearAllTagUseCase.Params(emptyList()))
        assertEquals(emptyList<String>(), chosen())
    }

    @Test
    fun searchMatchesAWordInAnyCaseKeepsTheOpenedVideosAndRanksTopHits() {
        // Upper-case TILES still finds tiles.
        assertEquals(listOf("tiles"), SearchVideosUseCase(videos).first(SearchVideosUseCase.Params("TILES")).map { it.id })
        assertEquals(listOf("fence"), SearchVideosUseCase(videos).first(SearchVideosUseCase.Params("plumb")).map { it.id })

        SaveChooseVideoUseCase(videos).click(SaveChooseVideoUseCase.Params("fence"))
        assertEquals(listOf("fence"), GetSubscriptionsUseCase(videos).first(Unit).map { it.id })
        // Choosing fence a second time removes it from the subscriptions again.
        SaveChooseVideoUseCase(videos).click(SaveChooseVideoUseCase.Params("fence"))
        assertEquals(emptyList<String>(), GetSubscriptionsUseCase(videos).first(Unit).map { it.id })

        ClickLikeVideUseCase(videos).click(ClickLikeVideUseCase.Params("frame"))
        val topHits = GetTopHitsUseCase(videos, GetVideoWithTags(videos)).first(Unit).map { it.id to it.isLike }
        // The pinned shelf comes before the hits fence and frame, and only frame carries the like.
        assertEquals(listOf("shelf" to false, "fence" to false, "frame" to true), topHits)
    }
}
