/*
 * Returns the fixed class-name string that serves as SettingsViewModel's key.
 */
package pl.weldevo.bestlevel.settings;

public final class SettingsViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "pl.weldevo.bestlevel.settings.SettingsViewModel";
  }
}
