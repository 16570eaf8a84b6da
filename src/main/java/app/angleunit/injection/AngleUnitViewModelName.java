/*
 * Holds the fully qualified class name string of the angle-unit view model.
 */
package app.angleunit.injection;

public final class AngleUnitViewModelName {
    public static String viewModelClassName() {
        return "pl.weldevo.bestlevel.features.level.presentation.angleunit.AngleUnitViewModel";
    }
}
