/*
 * Returns the fixed class-name string that serves as LaserViewModel's key.
 */
package pl.weldevo.bestlevel.laserlevel;

public final class LaserViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "pl.weldevo.bestlevel.laserlevel.LaserViewModel";
  }
}
