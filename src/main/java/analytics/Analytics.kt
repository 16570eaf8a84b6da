/*
 * Defines a closed set of usage events, each a singleton object carrying the fixed text to be
 * logged, and one entry point that writes that text to Logcat at info level under the tag
 * Analytics.
 */
package analytics

import android.util.Log

/**
 * The app's usage events (also imported as app.analytics.Analytics and analytics.Tracking). No
 * analytics service is part of this build: events go to Logcat.
 */
object Analytics {
    /**
     * Sealed, so every event is one of the objects below; a caller passes, for example,
     * Event.Lock, and the logged text is its name, ruler_lock.
     */
    sealed class Event(val name: String) {
        object LevelClick : Event("level_click")
        object LevelLongClick : Event("level_long_click")
        object FlashlightClick : Event("flashlight_click")
        object CameraClick : Event("camera_click")
        object CalibrationClick : Event("calibration_click")
        object Light : Event("ruler_light")
        object MoreOptions : Event("ruler_more_options")
        object Lock : Event("ruler_lock")
        object SaveNote : Event("ruler_calibrate")
        object SaveMeasurement : Event("ruler_save_measurement")
        object CopyMeasurement : Event("ruler_copy_measurement")
        object AddNoteClicked : Event("add_note_clicked")
        object AddTaskClicked : Event("add_task_clicked")
        object AngleUnitClicked : Event("angle_unit_clicked")
    }

    @JvmStatic
    fun logEvent(event: Event) {
        Log.i("Analytics", event.name)
    }
}
