/*
 * Copies a NotesState with its selected task ids replaced by the list given at construction.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

final class SelectTasksState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    final List<Long> selectedTasksIds;

    SelectTasksState(List<Long> list) {
        super(1);
        this.selectedTasksIds = list;
    }

    @Override
    public final NotesState invoke(NotesState state) {
        // Mask 2015 is 2047 minus 32, so only the sixth argument is used and all other fields are
        // kept.
        return NotesState.copy$default(state, null, null, null, false, null, selectedTasksIds, false, null, false, false, null, 2015, null);
    }
}
