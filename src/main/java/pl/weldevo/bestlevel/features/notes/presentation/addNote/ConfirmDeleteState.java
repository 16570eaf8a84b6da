/*
 * Applied for the ConfirmDelete action: it sets the eighth AddNoteState field to false and keeps
 * every other field.
 */
package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import app.notes2.AddNoteState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ConfirmDeleteState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
    public static final ConfirmDeleteState INSTANCE = new ConfirmDeleteState();

    ConfirmDeleteState() {
        super(1);
    }

    @Override
    public final AddNoteState invoke(AddNoteState state) {
        // Mask 127 keeps bits 0 to 6 from the current state, so only bit 7 is replaced.
        return AddNoteState.copy$default(state, null, null, null, false, false, false, null, false, 127, null);
    }
}
