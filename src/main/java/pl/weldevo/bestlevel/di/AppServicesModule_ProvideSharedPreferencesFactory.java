/*
 * Provider that takes a Context from its context provider and asks the held AppServicesModule for
 * a SharedPreferences. Each get repeats that call, because nothing is cached.
 */
package pl.weldevo.bestlevel.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppServicesModule_ProvideSharedPreferencesFactory implements Provider {
  private final AppServicesModule module;

  private final Provider<Context> contextProvider;

  public AppServicesModule_ProvideSharedPreferencesFactory(AppServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(AppServicesModule instance,
      Context context) {
    // A null from the module throws here instead of reaching injected fields such as
    // MainActivity's or BubbleEventManager's.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
