/*
 * Deletes one note by id. run unboxes the Long into deleteNote, which calls the repository and
 * returns Unit at once, without suspending.
 */
package app.notes.usecase;

import app.notes.data.NotesRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeleteNoteUseCase extends UseCase<Unit, Long> {
    private final NotesRepository notesRepository;
    public DeleteNoteUseCase(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
    }
    @Override
    public Object run(Long id, Continuation<? super Unit> continuation) {
        return deleteNote(id, continuation);
    }
    /**
     * A null id from run throws NullPointerException on unboxing, before the repository is
     * reached.
     */
    public Object deleteNote(long id, Continuation<? super Unit> continuation) {
        notesRepository.deleteNote(id);
        return Unit.INSTANCE;
    }
}
