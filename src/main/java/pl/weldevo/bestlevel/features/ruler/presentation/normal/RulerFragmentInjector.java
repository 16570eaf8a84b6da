/*
 * Its one method takes the ruler screen's fragment; the implementation does the injecting.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

/** The fragment component injects the ruler screen through this (base.BaseFragment calls it). */
public interface RulerFragmentInjector {
    void injectRulerFragment(RulerFragment fragment);
}
