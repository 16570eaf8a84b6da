/*
 * Holds the fully qualified class name used as the laser ViewModel's key.
 */
package ui.laserlevel;

public final class LaserViewModelNames {
    public static String getViewModelClassName() {
        return "pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserViewModel";
    }
}
