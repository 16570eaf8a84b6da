/*
 * Declares the method a component calls to inject a LaserLevelFragment's members.
 */
package pl.weldevo.bestlevel.laserlevel;

public interface LaserLevelFragment_GeneratedInjector {
  void injectLaserLevelFragment(LaserLevelFragment laserLevelFragment);
}
