/*
 * Declares the method a component calls to inject a PreferencesFragment's members.
 */
package pl.weldevo.bestlevel.settings.preferences;

public interface PreferencesFragment_GeneratedInjector {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
