/*
 * Keeps the chosen layout in ThemesState and writes new choices to SettingsRepository.
 */
package pl.weldevo.bestlevel.features.settings.presentation.themes

import app.geo.Layout
import app.preferences.ThemeEvent
import app.preferences.ThemesState
import core.BaseViewModel
import settings.SettingsRepository

/**
 * The themes screen: shows the stored layout, stores a new choice and then asks for the activity
 * to be created again, which applies the stored layout's theme. Close tells it that this is under
 * way.
 */
class ThemesViewModel(private val settingsRepository: SettingsRepository) :
    BaseViewModel<ThemesState, ThemeEvent>() {

    /**
     * Mask 6 leaves only bit 0 clear, so the first field takes the stored theme and both flags
     * stay as they were.
     */
    init {
        // The masks of ThemesState.copy$default: each set bit keeps that field.
        updateState { ThemesState.`copy$default`(this, settingsRepository.getTheme(), false, false, 6, null) }
    }

    override fun createInitialState() = ThemesState()

    override fun onEvent(event: ThemeEvent) {
        // Choosing the layout already shown does nothing: nothing is stored and no recreation is
        // asked for.
        when (event) {
            is ThemeEvent.ChooseTheme -> if (event.theme != currentState.chosenTheme) chooseTheme(event.theme)
            ThemeEvent.Close.INSTANCE -> updateState { ThemesState.`copy$default`(this, null, false, false, 3, null) }
        }
    }

    private fun chooseTheme(theme: Layout) {
        // Stored first, so the recreated activity already reads the new layout; mask 2 replaces
        // the first and third fields.
        settingsRepository.setTheme(theme)
        updateState { ThemesState.`copy$default`(this, theme, false, true, 2, null) }
    }
}
