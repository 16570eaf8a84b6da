/*
 * Returns the fixed class-name string that serves as PreferencesViewModel's key.
 */
package pl.weldevo.bestlevel.settings.preferences;

public final class PreferencesViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "pl.weldevo.bestlevel.settings.preferences.PreferencesViewModel";
  }
}
