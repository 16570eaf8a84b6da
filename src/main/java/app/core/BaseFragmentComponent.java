/*
 * Abstract Hilt fragment component type that also exposes the activity-component builder and
 * activity-retained lifecycle entry points.
 */
package app.core;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragmentComponent
    implements FragmentComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent
{}
