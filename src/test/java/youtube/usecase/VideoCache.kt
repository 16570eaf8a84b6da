/*
 * Joins an in-memory VideoCacheDatabase on the Robolectric application and a Gson-converting
 * Retrofit YoutubeApi into one YoutubeRepositoryImpl. Each instance has its own database, which
 * close() releases at the end of a test.
 */
package youtube.usecase

import android.content.Context
import androidx.room.Room
import api.YoutubeApi
import app.videocache.VideoCacheDatabase
import app.youtube.repository.YoutubeRepositoryImpl
import network.NetworkStateProvider
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The video repository over an in-memory cache, fetching from the video API at [baseUrl]. */
class VideoCache(baseUrl: String) {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, VideoCacheDatabase::class.java).build()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so callers pass a root URL.
     */
    val repository = YoutubeRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YoutubeApi::class.java),
        database.videoDao, database.userSettingsDao, database.tagGroupDao, database.tagDao,
        context, NetworkStateProvider(context)
    )

    fun close() = database.close()
}
