/*
 * Declares the injection entry point that HiltThemesFragment casts its component to.
 */
package ui.themes;

import pl.weldevo.bestlevel.features.settings.presentation.themes.ThemesFragment;

public interface ThemesFragmentInjector {
    void inject(ThemesFragment themesFragment);
}
