/*
 * Copies a NotesState with its selected note ids replaced by the list given at construction.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

final class SelectNotesState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    final List<Long> selectedNotesIds;

    SelectNotesState(List<Long> list) {
        super(1);
        this.selectedNotesIds = list;
    }

    @Override
    public final NotesState invoke(NotesState state) {
        // Mask 2031 is 2047 minus 16, so only the fifth argument is used and all other fields are
        // kept.
        return NotesState.copy$default(state, null, null, null, false, selectedNotesIds, null, false, null, false, false, null, 2031, null);
    }
}
