/*
 * Copies a NotesState with mask 1983, which clears only bit 6, so the seventh field, the flag
 * ShowDialogState sets true, goes back to false and both selections are untouched.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

final class ResetSelectionState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final ResetSelectionState instance = new ResetSelectionState();
    ResetSelectionState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, null, false, false, null, 1983, null);
    }
}
