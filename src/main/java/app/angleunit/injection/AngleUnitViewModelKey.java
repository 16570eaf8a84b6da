/*
 * Dagger factory that supplies the fully qualified class name of the angle-unit view model as a
 * string key.
 */
package app.angleunit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AngleUnitViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(AngleUnitViewModelName.viewModelClassName());
    }
}
