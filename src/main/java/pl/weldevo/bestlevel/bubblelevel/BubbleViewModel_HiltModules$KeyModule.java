/*
 * Returns a fixed class-name string that serves as BubbleViewModel's key.
 */
package pl.weldevo.bestlevel.bubblelevel;

public final class BubbleViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleViewModel";
  }
}
