package app.core;

import components.ActivityComponent;
import pl.weldevo.bestlevel.core.ActivityInjector;
import injection.ComponentProvider;
import viewmodel.ViewModelFactories;

/**
 * Gathers the activity-level interfaces into one type. A concrete subclass must implement every
 * method they declare.
 */
public abstract class BaseActivityComponent
    implements ActivityComponent,
    ViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.f_2.a_2,
    ComponentProvider,
    ActivityInjector
{}
