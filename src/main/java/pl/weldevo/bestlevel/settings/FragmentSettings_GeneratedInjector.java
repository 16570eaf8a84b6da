/*
 * Declares the method a component calls to inject a FragmentSettings' members.
 */
package pl.weldevo.bestlevel.settings;

public interface FragmentSettings_GeneratedInjector {
  void injectFragmentSettings(FragmentSettings fragmentSettings);
}
