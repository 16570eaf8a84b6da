package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import app.notes2.AddNoteState;
import app.notes2.NoteError;

import functions.l_2;

import qh.q_2;

final class SaveErrorState extends q_2<AddNoteState> implements l_2<AddNoteState, AddNoteState> {
    public static final SaveErrorState INSTANCE = new SaveErrorState();

    SaveErrorState() {
        super(1);
    }

    @Override
    public final AddNoteState invoke(AddNoteState state) {
        // Mask 191 clears only bit 6, so the seventh field alone takes the add-note error.
        return AddNoteState.copy$default(state, null, null, null, false, false, false, NoteError.ADD_NOTE_ERROR, false, 191, null);
    }
}
