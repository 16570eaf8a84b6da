/*
 * Closed set of inputs the bubble level screen sends to its handler: user gestures, sensor and
 * layout readiness, permission results and visibility signals.
 */
package levelmodel

import zi.ViewEvent

/**
 * Events of the bubble level screen (also imported as bubble.BubbleEvent).
 */
sealed class BubbleLevelEvent : ViewEvent {
    /** Tap (false: calibrate) or long press (true: reset calibration) on the level. */
    data class LevelTap(val requested: Boolean) : BubbleLevelEvent()

    /**
     * Carries the flashlight setting to apply.
     */
    data class FlashlightChanged(val value: Boolean) : BubbleLevelEvent()

    /** The display rotation, a Surface.ROTATION_* constant. */
    data class RotationChanged(val rotation: Int) : BubbleLevelEvent()

    /** Reloads the laser level's unlock time. */
    object SensorsStarted : BubbleLevelEvent()

    /**
     * Names, by Position, the level image that has become ready.
     */
    data class ImageReady(val position: Position) : BubbleLevelEvent()

    /** Toggles the flashlight. */
    object FlashlightPermissionGranted : BubbleLevelEvent()

    /** Reloads the angle unit. */
    object ScreenVisible : BubbleLevelEvent()

    /**
     * Confirms that the pending calibration message was shown.
     */
    object CalibrationMessageShown : BubbleLevelEvent()

    object ToneStarted : BubbleLevelEvent()
}
