/*
 * Provider that takes a Context from its context provider and asks the held AppServicesModule for
 * a SensorManager. Nothing is cached here, so whether one instance is shared depends on how this
 * provider is wrapped.
 */
package pl.weldevo.bestlevel.di;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppServicesModule_ProvideSensorManagerFactory implements Provider {
  private final AppServicesModule module;

  private final Provider<Context> contextProvider;

  public AppServicesModule_ProvideSensorManagerFactory(AppServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return provideSensorManager(module, contextProvider.get());
  }

  public static SensorManager provideSensorManager(AppServicesModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing system
    // service fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideSensorManager(context));
  }
}
