/*
 * Copies a loaded note into the screen state: title, content and a formatted creation date, with
 * the sixth field switched on.
 */
package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import app.notes.Note;
import app.notes2.AddNoteState;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoteLoadedState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
    /**
     * Captured per load, unlike the other state lambdas, which are shared singletons.
     */
    final Note note;

    NoteLoadedState(Note note) {
        super(1);
        this.note = note;
    }

    @Override
    public final AddNoteState invoke(AddNoteState state) {
        String title = note.getTitle();
        String content = note.getContent();
        // Pattern dd/MM/yyyy gives a two-digit day and month and a four-digit year, separated by
        // slashes, in the note's own zone.
        String date = note.getCreatedAt().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Mask 216 keeps bits 3, 4, 6 and 7, so the undo and redo flags, the error and the eighth
        // field stay as they were.
        return AddNoteState.copy$default(state, title, content, date, false, false, true, null, false, 216, null);
    }
}
