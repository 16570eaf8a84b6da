package app.notes.repository;

import app.video.Tag;
import app.video.TagGroupWithTag;
import app.video.Video;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Notes are typed as Video, Tag and TagGroupWithTag here, and ids are strings, unlike the long ids
 * taken by NotesRepository.
 */
public interface NoteRepository {
    Flow<List<Video>> observeNotes();
    Flow<List<String>> observeNoteIds();
    /**
     * Methods taking a Continuation are suspending; the Flow methods only deliver data once
     * collected.
     */
    Object insertNote(String title, Continuation<? super Unit> continuation);
    Object updateNote(String id, Continuation<? super Unit> continuation);
    Flow<Video> observeNote(String id);
    Flow<List<Video>> observeNotesByIds(List<String> idList);
    Flow<List<Video>> observeNotesInFolder(String folder);
    Flow<List<TagGroupWithTag>> observeNoteTags();
    Object deleteAllNotes(Continuation<? super Unit> continuation);
    Object deleteNotesByIds(List<String> ids, Continuation<? super Unit> continuation);
    Flow<List<Tag>> observeFolders();
    Object getAllNoteIds(Continuation<? super List<String>> continuation);
    Flow<List<String>> observeTagNames();
    Flow<List<Video>> observeAllNotes();
}
