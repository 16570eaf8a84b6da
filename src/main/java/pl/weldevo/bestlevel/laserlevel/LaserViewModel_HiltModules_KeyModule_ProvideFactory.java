/*
 * Provider wrapper around the laser key module. Both get and provide return its key string after a
 * non-null check.
 */
package pl.weldevo.bestlevel.laserlevel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaserViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LaserViewModel_HiltModules$KeyModule.provide());
  }
}
