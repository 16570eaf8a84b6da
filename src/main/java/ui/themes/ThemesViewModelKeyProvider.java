/*
 * Provides a Dagger factory that supplies the themes ViewModel's class name as a string key,
 * checked as non-null by Dagger's provides precondition.
 */
package ui.themes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemesViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ThemesViewModelNames.getViewModelClassName());
    }
}
