/*
 * Declares the single injection entry point that fills the bubble level fragment's dependencies.
 */
package home;

import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleLevelFragment;

/**
 * Implemented by the fragment component; the bubble level's Hilt base casts the component to it.
 */
public interface HomeFragmentInjector {
    void injectBubbleLevelFragment(BubbleLevelFragment fragment);
}
