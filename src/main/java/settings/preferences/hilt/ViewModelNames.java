/*
 * Supplies the fully qualified view-model class name used as the key.
 */
package settings.preferences.hilt;

public final class ViewModelNames {
    public static String getViewModelName() {
        return "pl.weldevo.bestlevel.features.settings.presentation.preferences.PreferencesViewModel";
    }
}
