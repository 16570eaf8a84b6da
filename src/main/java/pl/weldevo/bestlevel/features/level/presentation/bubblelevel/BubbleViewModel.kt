/*
 * Backs the bubble level screen: the init block subscribes to use-case streams for calibration
 * status, device tilt, flashlight state, angle unit and the leveling alert setting, and folds each
 * value into BubbleLevelState through updateState. onEvent turns UI events into use-case calls
 * launched in viewModelScope, or into state flag changes. Tilt updates pass through
 * checkLevelInRange, which shares isLevelingAlert and levelInRangeReported with the init callbacks
 * so the tone fires once per entry into range.
 */
package pl.weldevo.bestlevel.features.level.presentation.bubblelevel

import androidx.lifecycle.viewModelScope
import app.geo.LatLng
import app.geo.Option
import app.sensor.SensorMathKt
import app.usecase.GetUserPreferencesUseCase
import app.usecase.ObserveFlashStateUseCase
import app.usecase.ObserveOtherBooleanSettingUseCase
import app.usecase.ResetPreferencesUseCase
import app.usecase.SetFlashLightUseCase
import angles.LevelAngles
import levelmodel.BubbleLevelEvent
import levelmodel.BubbleLevelState
import levelmodel.Position
import core.BaseViewModel
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import ticker.tick
import usecase.AccumulatePreferencesUseCase
import usecase.GetLaserLevelTimeoutUseCase
import usecase.ObserveDeviceLevelUseCase
import usecase.ObserveFlagUseCase
import usecase.SaveSettingsUseCase
import usecase.SaveTimestampUseCase
import youtube.usecase.RefreshYoutubeDataUseCase

class BubbleViewModel(
    observeCalibrationStatus: ObserveFlagUseCase,
    observeDeviceLevelUseCase: ObserveDeviceLevelUseCase,
    observeFlashLightState: ObserveFlashStateUseCase,
    observeLevelingAlertUseCase: ObserveOtherBooleanSettingUseCase,
    private val calibrateSensorUseCase: AccumulatePreferencesUseCase,
    private val fixSurfaceRotationUseCase: SaveSettingsUseCase,
    private val resetCalibrationUseCase: ResetPreferencesUseCase,
    private val getLaserLevelTimeout: GetLaserLevelTimeoutUseCase,
    private val setLaserLevelTimeout: SaveTimestampUseCase,
    private val setFlashLightState: SetFlashLightUseCase,
    private val getAngleUnitUseCase: GetUserPreferencesUseCase,
    private val refreshYoutubeDataUseCase: RefreshYoutubeDataUseCase
) : BaseViewModel<BubbleLevelState, BubbleLevelEvent>() {

    /**
     * Mirrors the stored leveling alert setting and is written only by the observer in init; while
     * it is false, checkLevelInRange returns false without touching levelInRangeReported.
     */
    private var isLevelingAlert = false
    /**
     * Marks the current stay within range as already reported, so tilt updates do not trigger the
     * tone again until the device leaves range.
     */
    private var levelInRangeReported = false

    private fun calibrateSensor() {
        // The latest tilt held in state is what the calibration use case receives.
        calibrateSensorUseCase(currentState.levelAngles.latLng, viewModelScope)
    }

    private fun resetCalibration() {
        resetCalibrationUseCase(Unit, viewModelScope)
    }

    private fun fixSurfaceRotation(rotation: Int) {
        fixSurfaceRotationUseCase(SensorMathKt.surfaceRotationOf(rotation), viewModelScope)
    }

    // True only on the update where the device first comes within about one degree (in radians) of level.
    private fun checkLevelInRange(latLng: LatLng): Boolean {
        if (!isLevelingAlert) return false
        return latLng.run {
            // Tilt magnitude over both axes: latitude 0.01 and longitude 0.01 give about 0.0141,
            // which is in range, while 0.015 and 0.01 give about 0.018, which is out of range.
            val deviceRotation = sqrt(latitude.pow(2).toFloat() + longitude.pow(2).toFloat())
            val isDeviceInRangeOfLevel = deviceRotation < 0.0174
            if (isDeviceInRangeOfLevel && !levelInRangeReported) {
                levelInRangeReported = true
                true
            } else {
                // Leaving range re-arms the report, so the next entry returns true again.
                if (!isDeviceInRangeOfLevel) levelInRangeReported = false
                false
            }
        }
    }

    init {
        observeCalibrationStatus(Unit, viewModelScope) {
            updateState { copy(noSensor = it) }
        }

        observeDeviceLevelUseCase(Unit, viewModelScope) { latLng ->
            updateState {
                // checkLevelInRange runs first and updates levelInRangeReported, so the second
                // operand sees the new value: the tone flag turns on at entry, stays on while the
                // device is in range, and drops when it leaves range.
                copy(isToneEnabled = checkLevelInRange(latLng) || isToneEnabled && levelInRangeReported)
            }
            updateState {
                copy(levelAngles = LevelAngles(latLng = latLng))
            }
        }

        observeFlashLightState(Unit, viewModelScope) {
            // Any Option value other than ModeA counts as off.
            updateState { copy(flashlightOn = it == Option.ModeA) }
        }

        getAngleUnitUseCase(Unit, viewModelScope) {
            it.onSuccess { unit ->
                updateState { copy(textAngles = unit) }
            }.onFailure { error ->
                Logger.error("Unexpected error occurred", error)
            }
        }

        // Only this stored setting gates checkLevelInRange; FlashlightChanged changes the state
        // copy alone.
        observeLevelingAlertUseCase(Unit, viewModelScope) { isAlert ->
            isLevelingAlert = isAlert
        }

        viewModelScope.launch {
            // The flow is collected with no handler, only for its side effects, and stops when
            // viewModelScope is cancelled.
            refreshYoutubeDataUseCase.tick(Unit).collect()
        }
    }


    override fun createInitialState(): BubbleLevelState {
        return BubbleLevelState()
    }

    override fun onEvent(event: BubbleLevelEvent) {
        when (event) {
            is BubbleLevelEvent.LevelTap -> {
                // True resets calibration and false calibrates; either way the request stays
                // flagged until CalibrationMessageShown clears it.
                if (event.requested) resetCalibration()
                else calibrateSensor()
                updateState {
                    copy(
                        calibrating = true,
                        calibrated = event.requested
                    )
                }
            }
            is BubbleLevelEvent.FlashlightChanged -> updateState { copy(isLevelingAlert = event.value) }
            is BubbleLevelEvent.RotationChanged -> fixSurfaceRotation(event.rotation)
            is BubbleLevelEvent.SensorsStarted -> getLaserLevelTimeout(Unit, viewModelScope) {
                it.onSuccess { timestamp ->
                    updateState { copy(lockedUntil = timestamp) }
                }.onFailure { error ->
                    Logger.error("Unexpected error occurred", error)
                }
            }
            is BubbleLevelEvent.ImageReady -> updateState {
                // Each branch only sets its layout flag to true; nothing in this class sets one
                // back to false.
                when (event.position) {
                    Position.LEFT -> copy(hasLeftLayout = true)
                    Position.TOP -> copy(hasTopLayout = true)
                    Position.MAIN -> copy(hasMainLayout = true)
                }
            }
            is BubbleLevelEvent.FlashlightPermissionGranted -> {
                // Requests the opposite of the flashlight state last seen in currentState;
                // flashlightOn itself changes only when observeFlashLightState reports the new
                // mode.
                setFlashLightState(
                    !currentState.flashlightOn,
                    viewModelScope
                )
            }
            is BubbleLevelEvent.ScreenVisible -> getAngleUnitUseCase(Unit, viewModelScope) {
                // Re-reads the angle unit; unlike the init subscription, a failure here is dropped
                // without logging.
                it.onSuccess { unit ->
                    updateState { copy(textAngles = unit) }
                }
            }
            is BubbleLevelEvent.CalibrationMessageShown -> {
                updateState {
                    copy(
                        calibrating = false,
                        calibrated = false
                    )
                }
            }
            // With levelInRangeReported still true, the tone flag stays off until the device
            // leaves range and enters it again.
            BubbleLevelEvent.ToneStarted -> updateState { copy(isToneEnabled = false) }
        }
    }

    fun extendLaserLevelTimeout() {
        // one day ahead
        setLaserLevelTimeout(System.currentTimeMillis() + 86_400_000, viewModelScope)
    }


}
