/*
 * Copies a NotesState with only its last field, the ListError, set to ADD_TASK_ERROR; mask 1023
 * sets bits 0 to 9, so the first ten arguments are ignored and their old values kept.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.ListError;
import app.notes2.NotesState;

final class AddTaskErrorState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final AddTaskErrorState instance = new AddTaskErrorState();

    AddTaskErrorState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, null, false, false, ListError.ADD_TASK_ERROR, 1023, null);
    }
}
