/*
 * Handles each RulerAction by copying RulerState through change. Clipboard, notes, flashlight,
 * unit values and calibration storage run as use cases in viewModelScope, and their callbacks
 * update the state when they answer, reading it as it is then rather than at the request. The
 * file-level helpers convert pixels to units, format the measured text and close the options
 * sheet.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal

import androidx.lifecycle.viewModelScope
import app.ruler.Area
import app.ruler.CopyArea
import app.ruler.CopyLength
import app.ruler.CopySides
import app.ruler.Length
import app.ruler.MeasurementUnit
import app.ruler.NoteErrorType
import app.ruler.RulerAction
import app.ruler.RulerMode
import app.ruler.RulerState
import app.ruler.Sides
import app.ui2.RoundingKt
import app.units.CopyToClipboardUseCase
import app.units.SaveNoteUseCase
import app.units.SetScaleCalibrationUseCase
import app.units.UnitValueProvider
import app.usecase.SetFlashLightUseCase
import core.BaseViewModel
import dimens.Dimens
import measurement.UnitType

/**
 * The ruler screen's rules. Lengths arrive in pixels and are shown in centimetres or inches through
 * the scale calibration of the chosen unit (pixels per millimetre or per eighth of an inch), which
 * is read from and stored in the preferences.
 */
class RulerViewModel(
    private val unitValueProvider: UnitValueProvider,
    private val setScaleCalibration: SetScaleCalibrationUseCase,
    private val saveNote: SaveNoteUseCase,
    private val copyToClipboard: CopyToClipboardUseCase,
    private val setFlashLight: SetFlashLightUseCase
) : BaseViewModel<RulerState, RulerAction>() {

    override fun createInitialState() = RulerState()

    override fun onEvent(event: RulerAction) {
        // Actions without a branch are ignored. Lengths go through toUnits: e.g. 200 px at 10 px
        // per tick, with ten ticks to a unit, give 200 / 10 / 10 = 2.00 units.
        when (event) {
            is RulerAction.SetRulerUnit -> setUnit(event.unitType())
            is RulerAction.ChangeMode -> updateState {
                // Switching mode also unlocks the measurement, so a lock never carries into
                // another mode.
                change(rulerMode = event.mode(), isMeasurementLocked = false).closeSheet()
            }
            is RulerAction.CalculateLengthMeasurement ->
                updateState { change(measuredLength = toUnits(event.measuredValue(), rulerCalibration)) }
            is RulerAction.CalculateSidesLengthMeasurement ->
                updateState { change(measuredSidesLength = toUnits(event.measuredValue(), rulerCalibration)) }
            is RulerAction.CalculateAreaMeasurement -> updateState {
                // The area uses the scale sent with the event, not rulerCalibration; it is the
                // product of the two rounded sides, rounded again, e.g. 2.34 x 1.5 = 3.51.
                val width = toUnits(event.rectangle().width(), event.scale())
                val height = toUnits(event.rectangle().height(), event.scale())
                change(
                    areaRulerWidthValue = width,
                    areaRulerHeightValue = height,
                    areaRulerAreaValue = RoundingKt.roundToHundredths(width * height)
                )
            }
            is RulerAction.IncreaseCalibration -> calibrate(event.velX())
            is RulerAction.DecreaseCalibration -> calibrate(-event.velX())
            is RulerAction.ToggleUiVisibility -> updateState { change(isUiHidden = !event.isVisible) }
            is RulerAction.SetNoAdsActive -> updateState { change(isNoAdsActive = event.isNoAdsActive) }
            is Length -> save(event.title(), RulerMode.LENGTH)
            is Sides -> save(event.title(), RulerMode.SIDES)
            is Area -> save(event.title(), RulerMode.AREA)
            is CopyLength -> copy(RulerMode.LENGTH)
            is CopySides -> copy(RulerMode.SIDES)
            is CopyArea -> copy(RulerMode.AREA)
            is RulerAction.StartCalibration -> updateState { change(isInCalibrationMode = true).closeSheet() }
            is RulerAction.StopCalibration -> {
                // updateState returns the new state, so the calibration stored is the one just
                // left; MeasurementUnit and UnitType are matched by constant name.
                val state = updateState { change(isInCalibrationMode = false) }
                setScaleCalibration(
                    SetScaleCalibrationUseCase.Params(UnitType.valueOf(state.unitType.name), state.rulerCalibration),
                    viewModelScope
                )
            }
            is RulerAction.LockMeasurement -> updateState { change(isMeasurementLocked = !isMeasurementLocked) }
            is RulerAction.ToggleLight -> toggleLight()
            is RulerAction.ShowMoreOptions ->
                updateState { change(isMoreOptionsOpened = !isMoreOptionsOpened, isAnimationNeeded = true) }
            is RulerAction.HideMoreOptions -> updateState { change(isAnimationNeeded = false) }
            is RulerAction.ReturnToRuler -> updateState { closeSheet() }
            is RulerAction.SaveNote -> updateState { change(isDefaultNoteName = true) }
            is RulerAction.DismissInfo -> updateState { change(showClipboardInfo = false, showNoteSavedInfo = false) }
            is RulerAction.VibrationHandled -> updateState { change(shouldVibrate = false) }
            else -> Unit
        }
    }

    /** The unit's stored scale comes with the unit, so that values are never worked out with the other's. */
    private fun setUnit(unitType: UnitType) {
        // When the stored scale cannot be read, the unit size itself becomes the scale; unit and
        // scale change in one update.
        unitValueProvider(unitType, viewModelScope) { result ->
            updateState {
                val unit = MeasurementUnit.valueOf(unitType.name)
                change(unitType = unit, rulerCalibration = result.getOrDefault(unit.size()))
            }
        }
    }

    /** A swipe of 1000 px (or a hundred taps on an arrow) changes the scale by one unit size. */
    private fun calibrate(distance: Float) = updateState {
        // Swipes outside calibration mode leave the state untouched.
        if (!isInCalibrationMode) return@updateState this
        // Never below half the unit size: with a size of 6, a 100 px swipe adds 0.6, and the scale
        // cannot fall under 3.
        val scale = (rulerCalibration + unitType.size() * distance / 1000f).coerceAtLeast(unitType.size() / 2)
        change(rulerCalibration = scale, shouldVibrate = true)
    }

    private fun toggleLight() {
        // The wanted setting is fixed at the request; a failure turns the light off and marks it
        // unavailable.
        val turnOn = !currentState.isLightOn
        setFlashLight(turnOn, viewModelScope) { result ->
            updateState {
                if (result.isSuccess) change(isLightOn = turnOn) else change(isLightOn = false, isLightUnavailable = true)
            }
        }
    }

    private fun copy(mode: RulerMode) {
        // On failure nothing is shown.
        copyToClipboard(currentState.measurementText(mode), viewModelScope) { result ->
            if (result.isSuccess) updateState { change(showClipboardInfo = true) }
        }
    }

    /** A null title lets the use case name the note with the date and time. */
    private fun save(title: String?, mode: RulerMode) {
        saveNote(SaveNoteUseCase.Params(title, currentState.measurementText(mode)), viewModelScope) { result ->
            updateState {
                // The error stays in the state, because change() keeps showErrorInfo, and
                // isNoAdsActive too, whenever null is passed; it can set them but not clear them.
                if (result.isSuccess) change(showNoteSavedInfo = true) else change(showErrorInfo = NoteErrorType.ADD_NOTE_ERROR)
            }
        }
    }
}

/**
 * The scale step of the unit, used as the fallback calibration and as the calibration step.
 */
private fun MeasurementUnit.size() = if (this == MeasurementUnit.METRIC) Dimens.VALUES.metric else Dimens.VALUES.imperial

/** Pixels at the given scale (pixels per tick) in whole units: centimetres or inches. */
internal fun RulerState.toUnits(pixels: Float, scale: Float) =
    RoundingKt.roundToHundredths(pixels / scale / unitType.numeralSystem)

/** The measured value of the mode as it is copied and saved, with its unit. */
internal fun RulerState.measurementText(mode: RulerMode): String {
    val unit = unitType.baseUnitSymbol
    // LENGTH and any mode without its own branch fall to the last case. String.format uses the
    // default locale, so the decimal separator follows it; sides 2.5 and 4 with area 10 read "2.50
    // u x 4.00 u = 10.00 u²", u being the unit symbol.
    return when (mode) {
        RulerMode.AREA -> "%.2f %s x %.2f %s = %.2f %s²".format(
            areaRulerWidthValue, unit, areaRulerHeightValue, unit, areaRulerAreaValue, unit
        )
        RulerMode.SIDES -> "%.2f %s".format(measuredSidesLength, unit)
        else -> "%.2f %s".format(measuredLength, unit)
    }
}

/**
 * The sheet animates only when it was open: isAnimationNeeded takes the old isMoreOptionsOpened
 * before that is cleared.
 */
private fun RulerState.closeSheet() = change(isMoreOptionsOpened = false, isAnimationNeeded = isMoreOptionsOpened)

/** A copy with the given fields changed; isNoAdsActive and showErrorInfo are kept unless given. */
private fun RulerState.change(
    isMoreOptionsOpened: Boolean = this.isMoreOptionsOpened,
    unitType: MeasurementUnit = this.unitType,
    rulerCalibration: Float = this.rulerCalibration,
    isLightUnavailable: Boolean = this.isLightUnavailable,
    isLightOn: Boolean = this.isLightOn,
    isAnimationNeeded: Boolean = this.isAnimationNeeded,
    isInCalibrationMode: Boolean = this.isInCalibrationMode,
    shouldVibrate: Boolean = this.shouldVibrate,
    areaRulerAreaValue: Float = this.areaRulerAreaValue,
    areaRulerHeightValue: Float = this.areaRulerHeightValue,
    areaRulerWidthValue: Float = this.areaRulerWidthValue,
    rulerMode: RulerMode = this.rulerMode,
    isMeasurementLocked: Boolean = this.isMeasurementLocked,
    showClipboardInfo: Boolean = this.showClipboardInfo,
    showNoteSavedInfo: Boolean = this.showNoteSavedInfo,
    measuredLength: Float = this.measuredLength,
    measuredSidesLength: Float = this.measuredSidesLength,
    isUiHidden: Boolean = this.isUiHidden,
    isDefaultNoteName: Boolean = this.isDefaultNoteName,
    isNoAdsActive: Boolean? = null,
    showErrorInfo: NoteErrorType? = null
): RulerState = RulerState.`copy$default`(
    this, isNoAdsActive ?: false, isMoreOptionsOpened, unitType, rulerCalibration, isLightUnavailable, isLightOn,
    isAnimationNeeded, isInCalibrationMode, shouldVibrate, areaRulerAreaValue, areaRulerHeightValue,
    areaRulerWidthValue, rulerMode, isMeasurementLocked, showClipboardInfo, showNoteSavedInfo, measuredLength,
    measuredSidesLength, isUiHidden, isDefaultNoteName, showErrorInfo,
    (if (isNoAdsActive == null) 1 else 0) or (if (showErrorInfo == null) 1048576 else 0), null
)
