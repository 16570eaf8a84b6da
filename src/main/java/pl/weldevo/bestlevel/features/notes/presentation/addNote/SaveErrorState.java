/*
 * Applied when the save callback receives an error; it records NoteError.ADD_NOTE_ERROR in the
 * state and changes nothing else.
 */
package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import app.notes2.AddNoteState;
import app.notes2.NoteError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SaveErrorState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
    public static final SaveErrorState INSTANCE = new SaveErrorState();

    SaveErrorState() {
        super(1);
    }

    @Override
    public final AddNoteState invoke(AddNoteState state) {
        // Mask 191 is 255 minus 64, so only the seventh field, the error, is replaced.
        return AddNoteState.copy$default(state, null, null, null, false, false, false, NoteError.ADD_NOTE_ERROR, false, 191, null);
    }
}
