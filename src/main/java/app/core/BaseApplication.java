/*
 * Application base that holds a single Hilt component and injects the application from it during
 * onCreate. The component manager keeps a supplier, and the first generatedComponent call runs it
 * to build the component with an application-context module wrapping this instance. inject casts
 * that component to ApplicationInjector and passes this application to it.
 */
package app.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import pl.weldevo.bestlevel.core.app.WeldevoApplication;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Base of Application */
public abstract class BaseApplication extends Application implements GeneratedComponentManager {

  // Helper class for managing singleton Hilt component
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Runs inside the component manager, so the component is built on first demand
              // rather than at field initialization.
              return AppComponent.builder()
                      .applicationModule(new ApplicationContextModule(BaseApplication.this))
                      .build();
            }
          });
  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * A second inject call returns without touching the component once this is true.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so even if injection throws, a later call does
      // not try again.
      injected = true;
      ((ApplicationInjector) generatedComponent()).inject((WeldevoApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set when the base
    // Application's onCreate runs.
    inject();
    super.onCreate();
  }

}
