/*
 * Applied for DismissDialog: it turns off the sixth AddNoteState field, the same field
 * NoteLoadedState, undo and redo turn on.
 */
package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import app.notes2.AddNoteState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DismissDialogState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
    public static final DismissDialogState INSTANCE = new DismissDialogState();

    DismissDialogState() {
        super(1);
    }

    @Override
    public final AddNoteState invoke(AddNoteState state) {
        // Mask 223 is 255 minus 32, so only bit 5 is replaced.
        return AddNoteState.copy$default(state, null, null, null, false, false, false, null, false, 223, null);
    }
}
