/*
 * Supplies the notes view model's class name as a Dagger-provided String, failing if it is null.
 */
package app.lists;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(NotesViewModelNameKt.getViewModelClassName());
    }
}
