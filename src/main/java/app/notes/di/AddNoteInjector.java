/*
 * Injection entry point that ViewBindingHiltFragment casts its generated component to.
 */
package app.notes.di;

import pl.weldevo.bestlevel.features.notes.presentation.addNote.AddNoteFragment;

public interface AddNoteInjector {
    void inject(AddNoteFragment fragment);
}
