package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import app.notes2.AddNoteState;

import functions.l_2;

import qh.q_2;

final class DismissDialogState extends q_2<AddNoteState> implements l_2<AddNoteState, AddNoteState> {
    public static final DismissDialogState INSTANCE = new DismissDialogState();

    DismissDialogState() {
        super(1);
    }

    @Override
    public final AddNoteState invoke(AddNoteState state) {
        // Mask 223 clears only bit 5, so just the sixth field is reset to false.
        return AddNoteState.copy$default(state, null, null, null, false, false, false, null, false, 223, null);
    }
}
