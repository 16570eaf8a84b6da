/*
 * Declares the single Retrofit GET on the path videos, which resolves against the client's base
 * URL. Being suspend, it must run in a coroutine, and it yields the raw Response, so the caller
 * checks the status and body itself.
 */
package api

import pl.weldevo.bestlevel.features.youtube.data.remote.YoutubeRemote
import retrofit2.Response
import retrofit2.http.GET

/**
 * The remote video API: one call returns the whole video list with its tags and tag groups.
 * The base URL is set on the Retrofit instance that creates this interface.
 */
interface YoutubeApi {
    @GET("videos")
    suspend fun fetchYoutubeData(): Response<YoutubeRemote>
}
