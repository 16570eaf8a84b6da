/*
 * Serves scripted replies from a MockWebServer bound to the loopback address and points a
 * VideoCache at the server's root URL. Each test queues replies, runs one or two refreshes and
 * reads the Room cache back through the repository's flows. The server must be started before
 * VideoCache is built, because url() needs its bound port. tearDown closes the database before
 * shutting the server down.
 */
package youtube.usecase

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.youtube.repository.YoutubeRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshYoutubeDataUseCaseTest {

    /**
     * This is the same application that VideoCache hands to NetworkStateProvider, so shadowing
     * this context's ConnectivityManager changes the connection state the refresh sees.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private lateinit var cache: VideoCache
    private lateinit var repository: YoutubeRepositoryImpl
    private lateinit var refresh: RefreshYoutubeDataUseCase

    @Before
    fun setUp() {
        server.start(InetAddress.getLoopbackAddress(), 0)
        cache = VideoCache(server.url("/").toString())
        repository = cache.repository
        refresh = RefreshYoutubeDataUseCase(repository)
    }

    @After
    fun tearDown() {
        cache.close()
        server.shutdown()
    }

    private fun cachedVideoIds() = runBlocking { repository.observeVideos().first().map { it.id } }

    @Test
    fun refreshFillsTheCache() {
        server.enqueue(MockResponse().setBody(BODY))

        runBlocking { refresh.run(Unit) }

        // The first recorded request went to /videos, resolved against the root base URL.
        assertEquals("/videos", server.takeRequest().path)
        assertEquals(listOf("v1", "v2"), cachedVideoIds())
        assertEquals(listOf("Sun"), runBlocking { repository.observeTags().first().map { it.title } })
    }

    @Test
    fun withoutConnectionNothingIsFetched() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is Wi-Fi in the DISCONNECTED state. With it the refresh sends
        // nothing, so requestCount stays 0.
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED
            )
        )
        // A good reply is queued anyway, so an empty cache shows that no fetch happened, not that
        // a fetch failed.
        server.enqueue(MockResponse().setBody(BODY))

        runBlocking { refresh.run(Unit) }

        assertEquals(0, server.requestCount)
        assertEquals(emptyList<String>(), cachedVideoIds())
    }

    @Test
    fun failedResponseLeavesTheCacheAsItWas() {
        server.enqueue(MockResponse().setBody(BODY))
        // The failing reply carries a body of empty lists, so storing a 500 reply would leave the
        // cache empty. v1 and v2 remaining shows the first refresh's data is kept.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"tags":[],"tagsKey":[],"videos":[]}"""))

        runBlocking { refresh.run(Unit) }
        runBlocking { refresh.run(Unit) }

        assertEquals(2, server.requestCount)
        assertEquals(listOf("v1", "v2"), cachedVideoIds())
    }

    private companion object {
        const val BODY = """{
            "tags": [{"id": "t1", "title": "Sun", "tagKeyId": "g1"}],
            "tagsKey": [{"id": "g1", "title": "Weather", "order": 1}],
            "videos": [
                {"id": "v1", "title": "Level a shelf", "channelTitle": "Workshop", "createdAt": "2023-01-02",
                 "tags": ["t1"], "thumbnails": {"default": {"height": 90, "url": "v1.jpg", "width": 120}},
                 "pinned": true, "hit": false, "updatedAt": "2023-01-03"},
                {"id": "v2", "title": "Hang a picture", "channelTitle": "Workshop", "createdAt": "2023-02-02",
                 "tags": [], "thumbnails": {"default": {"height": 90, "url": "v2.jpg", "width": 120}},
                 "pinned": false, "hit": true, "updatedAt": "2023-02-03"}
            ]
        }"""
    }
}
