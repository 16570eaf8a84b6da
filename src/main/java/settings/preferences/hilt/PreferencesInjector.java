/*
 * Cast target for the generated component, which injects the preferences fragment's members.
 */
package settings.preferences.hilt;

import pl.weldevo.bestlevel.features.settings.presentation.preferences.PreferencesFragment;

public interface PreferencesInjector {
    void inject(PreferencesFragment preferencesFragment);
}
