/*
 * Activity-level component type that combines Hilt's activity component contract, the entry point
 * for building fragment components, and the method that injects MainActivity.
 */
package pl.weldevo.bestlevel;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import pl.weldevo.bestlevel.activity.MainActivity_GeneratedInjector;

public abstract class WeldevoApplication_HiltComponents$ActivityC implements ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent, MainActivity_GeneratedInjector {
}
