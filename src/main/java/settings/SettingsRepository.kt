/*
 * The theme is read and written synchronously, and the two switches are exposed only as flows to
 * observe.
 */
package settings

import app.geo.Layout
import kotlinx.coroutines.flow.Flow

/**
 * App-wide settings (also imported as config.SettingsRepository and app.repository.SettingsRepository).
 */
interface SettingsRepository {
    fun getTheme(): Layout

    fun setTheme(theme: Layout)

    fun observeKeepScreenOnEnabled(): Flow<Boolean>

    fun observeLevelingAlertEnabled(): Flow<Boolean>
}
