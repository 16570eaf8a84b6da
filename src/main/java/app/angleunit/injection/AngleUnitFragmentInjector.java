/*
 * Contract through which the dependency graph injects members into an AngleUnitFragment instance.
 */
package app.angleunit.injection;

import pl.weldevo.bestlevel.features.level.presentation.angleunit.AngleUnitFragment;

public interface AngleUnitFragmentInjector {
    public void injectFragment(AngleUnitFragment angleUnitFragment);
}
