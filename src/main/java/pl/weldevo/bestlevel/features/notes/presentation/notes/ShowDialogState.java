/*
 * Copies a NotesState with mask 1983, which clears only bit 6, setting the seventh flag to true;
 * ResetSelectionState uses the same mask to set it back to false.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

final class ShowDialogState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final ShowDialogState instance = new ShowDialogState();
    ShowDialogState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, true, null, false, false, null, 1983, null);
    }
}
