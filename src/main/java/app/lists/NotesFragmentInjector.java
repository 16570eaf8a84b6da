/*
 * Declares the injection entry point that BaseHiltFragment casts its component to.
 */
package app.lists;

import pl.weldevo.bestlevel.features.notes.presentation.notes.NotesFragment;

public interface NotesFragmentInjector {
    void inject(NotesFragment notesFragment);
}
