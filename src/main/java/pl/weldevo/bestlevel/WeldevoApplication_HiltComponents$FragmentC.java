/*
 * Fragment-level component type. By extending each per-fragment injector interface, it gets one
 * inject method for each of the five fragments imported or named here. It also exposes the entry
 * point Hilt uses to get the default ViewModel factories for a fragment.
 */
package pl.weldevo.bestlevel;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import pl.weldevo.bestlevel.bubblelevel.BubbleLevelFragment_GeneratedInjector;
import pl.weldevo.bestlevel.laserlevel.LaserLevelFragment_GeneratedInjector;
import pl.weldevo.bestlevel.settings.FragmentSettings_GeneratedInjector;
import pl.weldevo.bestlevel.settings.preferences.PreferencesFragment_GeneratedInjector;

public abstract class WeldevoApplication_HiltComponents$FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent, WatchAdFragment_GeneratedInjector, BubbleLevelFragment_GeneratedInjector,
    LaserLevelFragment_GeneratedInjector, FragmentSettings_GeneratedInjector,
    PreferencesFragment_GeneratedInjector {
}
