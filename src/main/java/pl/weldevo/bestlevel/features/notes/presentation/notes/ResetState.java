/*
 * Copies a NotesState with mask 1791, which clears only bit 8, setting the ninth field to false
 * and undoing the true that ClearInputState writes there.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

final class ResetState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final ResetState instance = new ResetState();
    ResetState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, null, false, false, null, 1791, null);
    }
}
