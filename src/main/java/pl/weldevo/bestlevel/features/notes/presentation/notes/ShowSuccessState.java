/*
 * Copies a NotesState with mask 1535, which clears only bit 9, setting the tenth flag to true;
 * SetEventState resets it to false when the task name changes.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

final class ShowSuccessState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final ShowSuccessState instance = new ShowSuccessState();
    ShowSuccessState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, null, false, null, false, true, null, 1535, null);
    }
}
