/*
 * Names the two tabs of the list screen; NotesState starts on NOTES.
 */
package app.notes2;

public enum NotesTab {
    NOTES,
    CHECKLIST
}
