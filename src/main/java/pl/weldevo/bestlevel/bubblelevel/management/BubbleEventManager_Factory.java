/*
 * Builds a BubbleEventManager by taking a SharedPreferences from the held provider and passing it
 * to the constructor. Nothing is cached, so each get call creates a new instance.
 */
package pl.weldevo.bestlevel.bubblelevel.management;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class BubbleEventManager_Factory implements Provider {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BubbleEventManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BubbleEventManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static path that skips the provider, for callers that already hold the preferences.
   */
  public static BubbleEventManager newInstance(SharedPreferences sharedPreferences) {
    return new BubbleEventManager(sharedPreferences);
  }
}
