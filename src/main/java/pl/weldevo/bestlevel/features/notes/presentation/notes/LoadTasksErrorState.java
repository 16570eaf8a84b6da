/*
 * Copies a NotesState with only its ListError set to GET_TASKS_ERROR; mask 1023 keeps the first
 * ten fields, so any tasks already in state remain shown after a failed load.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.ListError;
import app.notes2.NotesState;

final class LoadTasksErrorState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final LoadTasksErrorState instance = new LoadTasksErrorState();
    LoadTasksErrorState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, null, false, false, ListError.GET_TASKS_ERROR, 1023, null);
    }
}
