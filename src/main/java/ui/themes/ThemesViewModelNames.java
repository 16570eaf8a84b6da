/*
 * Holds the fully qualified class name used as the themes ViewModel's key.
 */
package ui.themes;

public final class ThemesViewModelNames {
    public static String getViewModelClassName() {
        return "pl.weldevo.bestlevel.features.settings.presentation.themes.ThemesViewModel";
    }
}
