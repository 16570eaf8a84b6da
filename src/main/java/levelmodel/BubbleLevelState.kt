package levelmodel

import angles.LevelAngles
import app.geo.Variant
import zi.ViewState

/**
 * State of the bubble level screen (also imported as bubble.BubbleState).
 */
data class BubbleLevelState(
    /** Calibrated angles from the latest accelerometer reading. */
    val levelAngles: LevelAngles = LevelAngles(),
    /** The unit the angle texts are shown in. */
    val textAngles: Variant = Variant.VariantB,
    /** The pending calibration request resets calibration (true) or calibrates (false). */
    val calibrated: Boolean = false,
    /** A calibration request waits for its message to be shown. */
    val calibrating: Boolean = false,
    /** The device has no accelerometer. */
    val noSensor: Boolean = false,
    /** Epoch milliseconds until which the laser level is unlocked; 0 when it never was. */
    val lockedUntil: Long = 0L,
    val flashlightOn: Boolean = false,
    /** The device has just come level with the levelling alert on: the tone is due. */
    val isToneEnabled: Boolean = false,
    val isLevelingAlert: Boolean = false,
    /** Each level image has been laid out. */
    val hasLeftLayout: Boolean = false,
    val hasTopLayout: Boolean = false,
    val hasMainLayout: Boolean = false
) : ViewState
