/*
 * Looks up one note by id. run unboxes the Long into getNote, which returns the repository's
 * getNote result without using the continuation.
 */
package app.notes.usecase;

import app.notes.Note;
import app.notes.data.NotesRepository;

import core.UseCase;

import kotlin.coroutines.Continuation;

public final class GetNoteUseCase extends UseCase<Note, Long> {
    private final NotesRepository notesRepository;
    public GetNoteUseCase(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
    }
    @Override
    public Object run(Long id, Continuation<? super Note> continuation) {
        return getNote(id, continuation);
    }
    /**
     * A null id from run throws NullPointerException on unboxing.
     */
    public Object getNote(long id, Continuation<? super Note> continuation) {
        return notesRepository.getNote(id);
    }
}
