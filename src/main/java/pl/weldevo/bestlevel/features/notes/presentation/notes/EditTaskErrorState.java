/*
 * Copies a NotesState with only its ListError set to EDIT_TASK_ERROR; because mask 1023 sets bits
 * 0 to 9, the task list, selections and input stay as they were.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.ListError;
import app.notes2.NotesState;

final class EditTaskErrorState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final EditTaskErrorState instance = new EditTaskErrorState();

    EditTaskErrorState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, null, false, false, ListError.EDIT_TASK_ERROR, 1023, null);
    }
}
