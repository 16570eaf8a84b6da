/*
 * Declares the method a component calls to inject a BubbleLevelFragment's members.
 */
package pl.weldevo.bestlevel.bubblelevel;

public interface BubbleLevelFragment_GeneratedInjector {
  void injectBubbleLevelFragment(BubbleLevelFragment bubbleLevelFragment);
}
