/*
 * Returns a constant, fully qualified class name that AddNoteViewModelKey uses as a key.
 */
package app.notes.di;

public final class AddNoteViewModelName {
    public static String getViewModelClassName() {
        return "pl.weldevo.bestlevel.features.notes.presentation.addNote.AddNoteViewModel";
    }
}
