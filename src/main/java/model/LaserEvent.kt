/*
 * Closed set of commands from the laser level screen, one per control or lifecycle step, most of
 * them carrying no data.
 */
package model

import android.graphics.Bitmap
import zi.ViewEvent

/**
 * Events of the laser level screen, as LaserViewModel handles them.
 */
sealed class LaserEvent : ViewEvent {
    /** Laser on (the first colour) or off. */
    data class SetLaserEnabled(val isEnabled: Boolean) : LaserEvent()

    /**
     * Sent on resume, while StopObserving is sent on pause, bracketing the sensor readings.
     */
    object StartObserving : LaserEvent()

    object StopObserving : LaserEvent()

    object UpdateTimestamp : LaserEvent()

    object CycleColor : LaserEvent()

    /** Lowers the colour-changed flag. */
    object ClearError : LaserEvent()

    object ToggleLock : LaserEvent()

    object ToggleFlash : LaserEvent()

    object IncreaseBrightness : LaserEvent()

    object DecreaseBrightness : LaserEvent()

    object ClearBrightnessChanged : LaserEvent()

    object ToggleGrid : LaserEvent()

    /** Shows or hides the protractor. */
    data class SetVisible(val isVisible: Boolean) : LaserEvent()

    /**
     * Holds a bitmap of the whole screen, drawn by the fragment at the moment of the tap.
     */
    data class SaveScreenshot(val bitmap: Bitmap) : LaserEvent()

    /**
     * Confirms that the saved-screenshot notice has been shown.
     */
    object ScreenshotHandled : LaserEvent()
}
