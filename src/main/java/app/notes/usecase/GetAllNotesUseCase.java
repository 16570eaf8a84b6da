/*
 * Returns the repository's getAllNotes result as the use case result. The Unit argument and the
 * continuation are ignored, so the call never suspends here.
 */
package app.notes.usecase;

import app.notes.Note;
import app.notes.data.NotesRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class GetAllNotesUseCase extends UseCase<List<Note>, Unit> {
    private final NotesRepository notesRepository;
    public GetAllNotesUseCase(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
    }
    @Override
    public Object run(Unit unit, Continuation<? super List<Note>> continuation) {
        return notesRepository.getAllNotes();
    }
}
