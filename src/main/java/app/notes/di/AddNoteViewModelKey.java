/*
 * Dagger factory for the add-note view-model key string; get and the static method return the same
 * name, checked non-null as a provided value.
 */
package app.notes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNoteViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(AddNoteViewModelName.getViewModelClassName());
    }
}
