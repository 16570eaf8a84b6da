/*
 * Deletes a list of notes by id in a single repository call and returns Unit without suspending.
 */
package app.notes.usecase;

import app.notes.data.NotesRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class DeleteNotesUseCase extends UseCase<Unit, List<Long>> {
    private final NotesRepository notesRepository;
    public DeleteNotesUseCase(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
    }
    @Override
    public Object run(List<Long> ids, Continuation<? super Unit> continuation) {
        // The list is passed on unchecked, so empty or duplicate ids are left to the repository.
        notesRepository.deleteNotes(ids);
        return Unit.INSTANCE;
    }
}
