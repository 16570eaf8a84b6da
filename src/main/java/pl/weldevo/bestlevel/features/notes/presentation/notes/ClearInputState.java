/*
 * Copies a NotesState with mask 1599, which clears bits 6, 7 and 8: the seventh flag becomes
 * false, the task name becomes empty and the ninth flag becomes true.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

final class ClearInputState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final ClearInputState instance = new ClearInputState();
    ClearInputState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, "", true, false, null, 1599, null);
    }
}
