/*
 * Lists the single error kind AddNoteState can carry in showErrorInfo.
 */
package app.notes2;

public enum NoteError {
    ADD_NOTE_ERROR
}
