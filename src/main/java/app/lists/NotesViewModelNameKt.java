/*
 * Holds the fully qualified notes view model class name as a constant string.
 */
package app.lists;

public final class NotesViewModelNameKt {
    public static String getViewModelClassName() {
        return "pl.weldevo.bestlevel.features.notes.presentation.notes.NotesViewModel";
    }
}
