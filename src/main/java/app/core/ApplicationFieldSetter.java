/*
 * Writes a settings repository straight into the `settings` field of a given application instance,
 * from outside that class.
 */
package app.core;

import settings.SettingsRepository;
import pl.weldevo.bestlevel.core.app.WeldevoApplication;

public final class ApplicationFieldSetter {
	public static void setDelegate(WeldevoApplication target, SettingsRepository injectedField) {
		target.settings = injectedField;
	}
}
