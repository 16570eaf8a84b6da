/*
 * Abstract Hilt component type for services, exposing the service and activity-retained component
 * builder entry points and the application injector contract.
 */
package app.core;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseServiceComponent
    implements ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplicationInjector {}
