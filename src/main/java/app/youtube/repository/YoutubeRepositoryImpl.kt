/*
 * Keeps a local cache of videos, tags and tag groups filled from the remote API, plus one settings
 * record holding liked video ids, chosen tag ids and search-history ids. refreshVideos is the only
 * path that writes fetched data; it caches tags, then tag groups, then videos. Reads are DAO
 * Flows, and several are combined with the settings flow so each emission reflects both the
 * current items and the current settings. Settings writes read a snapshot, inserting a default
 * record when none exists, and store a copy with one list replaced.
 */
package app.youtube.repository

import android.content.Context
import api.YoutubeApi
import app.cache.TagCached
import app.cache.TagGroupCached
import app.cache.UserSettingsCached
import app.cache.VideoCached
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.videocache.ItemDao
import app.videocache.TagDao
import app.videocache.TagGroupDao
import app.videocache.UserSettingsDao
import app.notes.repository.NoteRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import logging.Logger
import network.NetworkStateProvider
import pl.weldevo.bestlevel.features.youtube.data.remote.TagRemote
import pl.weldevo.bestlevel.features.youtube.data.remote.TagsGroupRemote
import pl.weldevo.bestlevel.features.youtube.data.remote.VideoRemote
import pl.weldevo.bestlevel.features.youtube.data.remote.YoutubeRemote
import app.video.TagGroupWithTag
import app.video.Video

class YoutubeRepositoryImpl(
    private val youtubeApi: YoutubeApi,
    private val videoDao: ItemDao,
    private val userSettingsDao: UserSettingsDao,
    private val tagGroupDao: TagGroupDao,
    private val tagDao: TagDao,
    private val context: Context,
    private val networkStateProvider: NetworkStateProvider
) : NoteRepository {

    private fun cacheTagGroups(tagGroups: List<TagsGroupRemote>) {
        tagGroupDao.insertTagGroups(
            tagGroups.map {
                TagGroupCached(it.toTagGroup())
            }
        )
    }

    private fun cacheTags(list: List<TagRemote>) {
        tagDao.insertTags(
            list.map {
                TagCached(it.toTag())
            }
        )
    }

    private fun cacheVideos(videos: List<VideoRemote>) {
        val videoCached = videos.map { VideoCached(it.toVideo()) }

        // Cached videos that are not part of the fresh list are handed to updateItems before the insert
        val oldItems = videoDao.getItemsSnapshot()
            .filter { old -> videoCached.none { it == old } }

        if (oldItems.isNotEmpty()) videoDao.updateItems(oldItems)

        videoDao.insertItems(videoCached)
    }

    /**
     * Persists the fresh default so later snapshot reads find a stored record instead of creating
     * another.
     */
    private fun defaultUserSettings(): UserSettingsCached {
        val settings = UserSettingsCached()
        userSettingsDao.insertSettings(settings)
        return settings
    }

    private fun userSettingsOrDefault(): UserSettingsCached {
        return userSettingsDao.getSettings() ?: defaultUserSettings()
    }

    /**
     * Unlike userSettingsOrDefault, a missing record is replaced in memory only and nothing is
     * written, so observers still get an emission before any settings exist.
     */
    private fun userSettingsFlow(): Flow<UserSettingsCached> {
        return userSettingsDao.observeSettings().map { it ?: UserSettingsCached() }
    }
    /**
     * Both flags are passed as false here; searchVideos is where the first flag is set from the
     * liked ids.
     */
    override fun observeVideos() =
        videoDao.getAllItems().map { it.map { item -> item.toEntity(false, false) } }

    override fun observeLikedVideoIds() =
        userSettingsFlow().map { it.idLikesVideo }

    /**
     * Present ids are removed and absent ones added: with history [a, b], toggling b gives [a] and
     * toggling c gives [a, b, c].
     */
    override suspend fun toggleSearchHistoryVideo(videoId: String) {
        val settings = userSettingsOrDefault()
        val ids = settings.historySearchItem
        val newIds = if (videoId in ids) {
            ids - videoId
        } else {
            ids + videoId
        }

        // copy is called positionally in the order id, dateUpdateDatabase, idLikesVideo,
        // chooseTag, historySearchItem, so reordering these arguments would write a list into the
        // wrong field.
        userSettingsDao.updateSettings(
            settings.copy(
                settings.id, settings.dateUpdateDatabase, settings.idLikesVideo, settings.chooseTag, newIds
            )
        )
    }

    override suspend fun toggleLikedVideo(id: String) {
        val settings = userSettingsOrDefault()
        val ids = settings.idLikesVideo
        val newIds = if (id in ids) {
            ids - id
        } else {
            ids + id
        }

        userSettingsDao.updateSettings(
            settings.copy(
                settings.id, settings.dateUpdateDatabase, newIds, settings.chooseTag, settings.historySearchItem
            )
        )
    }

    override fun observeVideo(videoId: String): Flow<Video> =
        videoDao.getItemById(videoId).map { it.toEntity(false, false) }

    /**
     * Title, channel title and the tags' string form are joined without separators and compared
     * lowercase. An empty search text matches every item, and a query can match across a boundary:
     * "abc" + "Def" becomes "abcdef", which contains "cde".
     */
    override fun searchVideos(searchText: String) =
        combine(
            userSettingsFlow(),
            videoDao.getAllItems()
        ) { settings, items ->
            items
                .filter {
                    "${it.title}${it.channelTitle}${it.tags}".lowercase().contains(searchText.lowercase())
                }
                .map {
                    it.toEntity(settings.idLikesVideo.contains(it.idVideo), false)
                }
        }

    /**
     * A tag is marked when its idTag appears in the chosen tag ids, so the list re-emits whenever
     * either the settings or the groups change.
     */
    override fun observeTagGroups() =
        combine(
            userSettingsFlow(),
            tagGroupDao.getAllTagGroups()
        ) { settings, tagGroups ->
            tagGroups.map { tagGroup ->
                TagGroupWithTag(
                    tagGroup.tagGroupCached.toEntity(),
                    tagGroup.tagList.map { it.toEntity(settings.chooseTag.contains(it.idTag)) })
            }
        }

    /**
     * Fetches only while connected. A failed response or a null body leaves the cache as it is.
     * Any other exception is reported and logged, not rethrown; cancellation is rethrown.
     */
    override suspend fun refreshVideos() {
        try {
            if (networkStateProvider.isConnected()) {
                val response = youtubeApi.fetchYoutubeData()
                if (response.isSuccessful) {
                    val youtubeRemote: YoutubeRemote? = response.body()
                    youtubeRemote?.let {
                        // If one of these writes throws, the later ones do not run, but data
                        // written by the earlier ones stays in the cache.
                        cacheTags(it.tags)
                        cacheTagGroups(it.tagsKey)
                        cacheVideos(it.videoRemotes)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.e(e)
        }
    }

    /**
     * The whole chosen list is replaced by ids rather than merged, and an empty list clears the
     * selection.
     */
    override suspend fun setChosenTagIds(ids: List<String>) {
        userSettingsDao.updateSettings(
            userSettingsOrDefault().let { it.copy(it.id, it.dateUpdateDatabase, it.idLikesVideo, ids, it.historySearchItem) }
        )
    }

    /**
     * Every tag is mapped with true, whatever the chosen ids in settings are, unlike
     * observeTagGroups.
     */
    override fun observeTags() =
        tagDao.getAllTags().map { it.map { item -> item.toEntity(true) } }

    /**
     * Reading can insert a default settings record when none is stored.
     */
    override suspend fun getChosenTagIds(): List<String> {
        return userSettingsOrDefault().chooseTag
    }

    /**
     * Items keep the order the DAO emits them in, not the order of the history ids, and history
     * ids with no cached video are dropped.
     */
    override fun observeSearchHistoryVideos(): Flow<List<Video>> = combine(
        userSettingsFlow(),
        videoDao.getAllItems()
    ) { settings, items ->
        items.filter { settings.historySearchItem.contains(it.idVideo) }
            .map { it.toEntity(false, true) }
    }

    override fun observeChosenTagIds(): Flow<List<String>> =
        userSettingsFlow().map { it.chooseTag }

    override fun observeVideosByIds(videoId: List<String>) =
        videoDao.getItemsByIds(videoId).map { it.map { item -> item.toEntity(false, false) } }
}
