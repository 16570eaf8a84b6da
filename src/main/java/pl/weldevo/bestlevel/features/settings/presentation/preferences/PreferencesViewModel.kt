/*
 * Open starts three use cases whose callbacks each change one field of the shared
 * MutableStateFlow, in whatever order they answer, and stateFlow combines that flow with
 * alertRead. Dismiss stops only the alert's observation.
 */
package pl.weldevo.bestlevel.features.settings.presentation.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo.Layout
import app.geo.Variant
import app.preferences.PreferencesEvent
import app.preferences.PreferencesState
import app.usecase.GetSettingsUseCase
import app.usecase.GetUserPreferencesUseCase
import app.usecase.ObserveOtherBooleanSettingUseCase
import app.usecase.ResetPreferencesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * The settings screen's state as stored: Open reads the angle unit and the theme and follows the
 * levelling alert until Dismiss; Init resets the level's calibration. No state is shown before the
 * stored alert is read: binding the initial one would set the switch, and so the stored alert, off.
 */
class PreferencesViewModel(
    private val resetCalibrationUseCase: ResetPreferencesUseCase,
    private val getAngleUnitUseCase: GetUserPreferencesUseCase,
    private val getThemeUseCase: GetSettingsUseCase,
    private val observeLevelingAlertUseCase: ObserveOtherBooleanSettingUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow(PreferencesState())
    private val alertRead = MutableStateFlow(false)
    /**
     * Emits nothing until alertRead is true; from then on every state passes, with the changes
     * made before it.
     */
    val stateFlow: Flow<PreferencesState> =
        combine(mutableState, alertRead) { state, read -> state.takeIf { read } }.filterNotNull()

    fun dispatch(action: PreferencesEvent) {
        when (action) {
            PreferencesEvent.Init.INSTANCE -> resetCalibrationUseCase(Unit, viewModelScope)
            // The masks of PreferencesState.copy$default: each set bit keeps that field.
            is PreferencesEvent.SetLanguage ->
                setState { PreferencesState.`copy$default`(it, false, false, null, action.currentLanguage, null, false, 55, null) }
            PreferencesEvent.Open.INSTANCE -> open()
            // alertRead stays true, so a later Open shows the last state at once while the reads
            // run again.
            PreferencesEvent.Dismiss.INSTANCE -> observeLevelingAlertUseCase.cancel()
        }
    }

    private fun open() {
        // On success, mask 59 leaves only bit 2 clear and so replaces only the third field, the
        // angle unit; a failure changes nothing.
        getAngleUnitUseCase(Unit, viewModelScope) { result ->
            result.onSuccess { unit: Variant ->
                setState { PreferencesState.`copy$default`(it, false, false, unit, null, null, false, 59, null) }
            }
        }
        // Mask 47 leaves only bit 4 clear, so only the fifth field, the theme, is replaced;
        // failures change nothing.
        getThemeUseCase(Unit, viewModelScope) { result ->
            result.onSuccess { theme: Layout ->
                setState { PreferencesState.`copy$default`(it, false, false, null, null, theme, false, 47, null) }
            }
        }
        // Mask 62 leaves only bit 0 clear, so each value sent replaces only the first field;
        // alertRead is set after it, so the first state emitted already holds the stored alert.
        observeLevelingAlertUseCase(Unit, viewModelScope) { enabled ->
            setState { PreferencesState.`copy$default`(it, enabled, false, null, null, null, false, 62, null) }
            alertRead.value = true
        }
    }

    private fun setState(change: (PreferencesState) -> PreferencesState) = mutableState.update(change)
}
