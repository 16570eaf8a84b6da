/*
 * Injection entry point that the built component is cast to in onCreate.
 */
package pl.weldevo.bestlevel;

public interface WeldevoApplication_GeneratedInjector {
  void injectWeldevoApplication(WeldevoApplication weldevoApplication);
}
