/*
 * Before each test a VideoApiServer starts on a free port and one refresh fills a fresh
 * VideoCache. The tests then read GetVideoListUseCase for each Category and with chosen tags. list
 * builds a new use case per call and takes its first emission, so each check sees the cache as it
 * stands at that moment.
 */
package youtube.usecase

import android.app.Application
import app.youtube.repository.YoutubeRepositoryImpl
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
import rl.Category
import rl.createFlow
import videoapi.VideoApiServer

/**
 * The video list's rules, on the cache filled from the replacement server's data file: frame,
 * shelf, tiles and fence by title; fence, shelf, tiles and frame newest first; shelf pinned, fence
 * and frame hits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoListUseCasesTest {

    private val server = VideoApiServer.start(0)
    private lateinit var cache: VideoCache
    private lateinit var repository: YoutubeRepositoryImpl

    @Before
    fun fillTheCache() {
        cache = VideoCache(VideoApiServer.baseUrl(server))
        repository = cache.repository
        runBlocking { RefreshYoutubeDataUseCase(repository).run(Unit) }
    }

    @After
    fun tearDown() {
        cache.close()
        server.stop(0)
    }

    private fun list(category: Category): List<Pair<String, Boolean>> = runBlocking {
        val useCase = GetVideoListUseCase(repository, GetVideoWithTags(repository))
        useCase.execute(category)
        useCase.observe().first().map { it.id to it.isLike }
    }

    private fun like(videoId: String) = runBlocking {
        ClickLikeVideUseCase(repository).createFlow(ClickLikeVideUseCase.Params(videoId)).collect()
    }

    @Test
    fun eachCategorySortsOrFiltersAndMarksTheLikedVideos() {
        like("tiles")
        like("frame")
        // A second like on frame undoes the first, so only tiles ends up liked.
        like("frame")

        val byTitle = listOf("frame" to false, "shelf" to false, "tiles" to true, "fence" to false)
        assertEquals(byTitle, list(Category.Default))
        assertEquals(byTitle, list(Category.All))
        // Comedy keeps the liked videos only.
        assertEquals(listOf("tiles" to true), list(Category.Comedy))
        // Action sorts all four videos newest first.
        assertEquals(listOf("fence", "shelf", "tiles", "frame"), list(Category.Action).map { it.first })
        // Drama keeps the pinned and hit videos in newest-first order and drops tiles.
        assertEquals(listOf("fence", "shelf", "frame"), list(Category.Drama).map { it.first })
    }

    @Test
    fun chosenTagsFilterTheListAndClearOneOrAll() = runBlocking {
        val setChosen = ClickClearAllTagUseCase(repository)
        setChosen.createFlow(ClickClearAllTagUseCase.Params(listOf("kitchen", "level"))).collect()
        // execute runs only once, yet later reads of observe() still follow changes to the choice,
        // as the check after the uncheck shows.
        val chosen = GetChooseTagUseCase(repository).apply { execute(Unit) }

        assertEquals(listOf("Kitchen", "Level"), chosen.observe().first().map { it.title })
        // With kitchen and level chosen, only shelf and tiles remain, because a video must carry
        // every chosen tag.
        assertEquals(listOf("shelf", "tiles"), list(Category.Default).map { it.first })

        ClickUncheckOneTagUseCase(repository).createFlow(ClickUncheckOneTagUseCase.Params("kitchen")).collect()
        assertEquals(listOf("Level"), chosen.observe().first().map { it.title })
        // Without kitchen, fence returns, and the list keeps the Default title order.
        assertEquals(listOf("shelf", "tiles", "fence"), list(Category.Default).map { it.first })

        setChosen.createFlow(ClickClearAllTagUseCase.Params(emptyList())).collect()
        assertEquals(emptyList<String>(), chosen.observe().first())
        assertEquals(4, list(Category.Default).size)
    }
}
