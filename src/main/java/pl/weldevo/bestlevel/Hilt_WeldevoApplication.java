/*
 * Base application class that gives the app a Dagger singleton component and injects the
 * application with it during onCreate. The component manager gets the component from the supplier
 * below, and both generatedComponent and onCreate read it through that manager.
 */
package pl.weldevo.bestlevel;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WeldevoApplication extends Application implements GeneratedComponentManager {
  /**
   * The supplier passes this application into ApplicationContextModule, so bindings that need the
   * application context receive this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerWeldevoApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(Hilt_WeldevoApplication.this))
                .build();
          }
        });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    ((WeldevoApplication_GeneratedInjector) generatedComponent()).injectWeldevoApplication(UnsafeCasts.<WeldevoApplication>unsafeCast(this));
    // Injection happens before super.onCreate, so the application's injected fields are already
    // set when the rest of onCreate runs.
    super.onCreate();
  }
}
