/*
 * Provider wrapper around the bubble key module. Both get and the static provide return the same
 * key string after a non-null check.
 */
package pl.weldevo.bestlevel.bubblelevel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BubbleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BubbleViewModel_HiltModules$KeyModule.provide());
  }
}
