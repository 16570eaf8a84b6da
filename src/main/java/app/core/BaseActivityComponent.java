/*
 * Abstract Hilt activity-level component type that joins, in one class, the activity component
 * marker, the view-model factory and fragment-builder entry points, and the activity injector
 * contract.
 */
package app.core;

import dagger.hilt.android.components.ActivityComponent;
import pl.weldevo.bestlevel.core.ActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseActivityComponent
    implements ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    ActivityInjector
{}
