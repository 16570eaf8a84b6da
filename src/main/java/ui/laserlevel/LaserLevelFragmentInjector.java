/*
 * Declares the injection entry point that the Hilt fragment base casts its component to.
 */
package ui.laserlevel;

import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserLevelFragment;

public interface LaserLevelFragmentInjector {
    void inject(LaserLevelFragment laserLevelFragment);
}
