/*
 * Declares the method a component calls to inject a WatchAdFragment's members.
 */
package pl.weldevo.bestlevel;

public interface WatchAdFragment_GeneratedInjector {
  void injectWatchAdFragment(WatchAdFragment watchAdFragment);
}
