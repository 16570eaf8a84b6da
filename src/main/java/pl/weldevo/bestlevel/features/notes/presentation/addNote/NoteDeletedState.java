/*
 * Applied after a loaded note is emptied and its deletion started; it sets only the eighth
 * AddNoteState field to true.
 */
package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import app.notes2.AddNoteState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoteDeletedState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
    public static final NoteDeletedState INSTANCE = new NoteDeletedState();

    NoteDeletedState() {
        super(1);
    }

    @Override
    public final AddNoteState invoke(AddNoteState state) {
        // Produces the same state as NoteSavedState, so the two outcomes cannot be told apart from
        // the state alone.
        return AddNoteState.copy$default(state, null, null, null, false, false, false, null, true, 127, null);
    }
}
