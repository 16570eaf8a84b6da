package app.core;

import service.ServiceComponents;
import injection.ComponentProvider;

/**
 * Also implements ApplicationInjector, which is the type BaseApplication casts its component to
 * before injecting.
 */
public abstract class BaseServiceComponent
    implements ServiceComponents.ServiceEntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3,
        ComponentProvider,
        ApplicationInjector {}
