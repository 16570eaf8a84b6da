/*
 * Declares the method a component calls to inject a MainActivity's members.
 */
package pl.weldevo.bestlevel.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
