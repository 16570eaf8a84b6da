package app.notes.repository;

import app.video.Tag;
import app.video.TagGroupWithTag;
import app.video.Video;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * The video list's data: the cached videos, tags and tag groups, and the liked, chosen-tag and
 * search-history ids of the user settings. Ids are strings, unlike the long ids taken by
 * NotesRepository.
 */
public interface NoteRepository {
    Flow<List<Video>> observeVideos();
    Flow<List<String>> observeLikedVideoIds();
    /**
     * Methods taking a Continuation are suspending; the Flow methods only deliver data once
     * collected.
     */
    Object toggleSearchHistoryVideo(String videoId, Continuation<? super Unit> continuation);
    Object toggleLikedVideo(String videoId, Continuation<? super Unit> continuation);
    Flow<Video> observeVideo(String id);
    Flow<List<Video>> observeVideosByIds(List<String> idList);
    Flow<List<Video>> searchVideos(String searchText);
    Flow<List<TagGroupWithTag>> observeTagGroups();
    Object refreshVideos(Continuation<? super Unit> continuation);
    Object setChosenTagIds(List<String> ids, Continuation<? super Unit> continuation);
    Flow<List<Tag>> observeTags();
    Object getChosenTagIds(Continuation<? super List<String>> continuation);
    Flow<List<String>> observeChosenTagIds();
    Flow<List<Video>> observeSearchHistoryVideos();
}
