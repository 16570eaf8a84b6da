/*
 * Copies a NotesState with only its ListError set to DELETE_ERROR, the same value a failed note
 * delete writes, so state alone cannot tell the two apart; mask 1023 keeps every other field.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.ListError;
import app.notes2.NotesState;

final class DeleteTasksErrorState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final DeleteTasksErrorState instance = new DeleteTasksErrorState();
    DeleteTasksErrorState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, null, false, false, ListError.DELETE_ERROR, 1023, null);
    }
}
