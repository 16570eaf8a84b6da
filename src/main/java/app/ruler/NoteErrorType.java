/*
 * Error kinds a RulerState can carry in showErrorInfo; null there means no error.
 */
package app.ruler;

public enum NoteErrorType {
    ADD_NOTE_ERROR
}
