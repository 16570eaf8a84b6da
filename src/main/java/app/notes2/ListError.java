/*
 * Lists the error kinds NotesState can carry in showErrorInfo.
 */
package app.notes2;

public enum ListError {

    DELETE_ERROR,
    ADD_TASK_ERROR,
    EDIT_TASK_ERROR,
    GET_NOTES_ERROR,
    GET_TASKS_ERROR,
}
