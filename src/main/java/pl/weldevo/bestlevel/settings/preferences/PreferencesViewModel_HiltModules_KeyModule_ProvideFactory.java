/*
 * Provider wrapper around the preferences key module. Both get and provide return its key string
 * after a non-null check.
 */
package pl.weldevo.bestlevel.settings.preferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreferencesViewModel_HiltModules$KeyModule.provide());
  }
}
