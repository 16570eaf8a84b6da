/*
 * Application-wide component type, marked singleton. It injects the application object and exposes
 * the builder entry point for activity-retained components.
 */
package pl.weldevo.bestlevel;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
public abstract class WeldevoApplication_HiltComponents$SingletonC implements ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent, WeldevoApplication_GeneratedInjector {
}
