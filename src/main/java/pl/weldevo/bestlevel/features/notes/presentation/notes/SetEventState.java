/*
 * Copies a NotesState with mask 1407, which clears bits 7 and 9: the task name comes from the
 * event and the tenth flag, which ShowSuccessState sets, is reset to false.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.ListAction;
import app.notes2.NotesState;

final class SetEventState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    final ListAction event;
    SetEventState(ListAction listAction) {
        super(1);
        this.event = listAction;
    }

    @Override
    public final NotesState invoke(NotesState state) {
        // The cast requires event to be a NewTaskNameChanged; onEvent builds this object only for
        // that type.
        return NotesState.copy$default(state, null, null, null, false, null, null, false, ((ListAction.NewTaskNameChanged) event).getName(), false, false, null, 1407, null);
    }
}
