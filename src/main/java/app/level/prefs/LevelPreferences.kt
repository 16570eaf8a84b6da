package app.level.prefs

import android.content.SharedPreferences

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Preferences access object
 */
class LevelPreferences(private val sharedPreferences: SharedPreferences) {

    companion object {
        enum class AngleUnit(val string: String) {
            DEGREE("degree"),
            PERCENT("percent")
        }
    }

    /**
     * Preference settings for the bubble pitch and roll.
     */
    data class CalibrationLevel(val pitch: Float, val roll: Float)

    /**
     * Gets the saved angle unit, degrees by default.
     */
    fun getAngleUnit(): AngleUnit {
        var angleUnit = AngleUnit.DEGREE

        /**
         * Any stored string that matches no unit, or a missing key, leaves the degree default.
         */
        when (sharedPreferences.getString("angleunit", angleUnit.string)) {
            AngleUnit.DEGREE.string -> angleUnit = AngleUnit.DEGREE
            AngleUnit.PERCENT.string -> angleUnit = AngleUnit.PERCENT
        }

        return angleUnit
    }

    /**
     * Gets the saved calibration.
     */
    fun getCalibration(): CalibrationLevel {
        // Keys with spaces must stay identical to those in setCalibration and observeCalibration.
        val pitch = sharedPreferences.getFloat("bubble pitch", 0.0f)
        val roll = sharedPreferences.getFloat("bubble roll", 0.0f)

        return CalibrationLevel(pitch, roll)
    }

    /**
     * Gets the preference for showing the note name by default.
     */
    fun isNoteNameDefault(): Boolean {
        return sharedPreferences.getBoolean("default_measurement_note_name", false)
    }

    /**
     * Observes the calibration settings as a [Flow].
     */
    fun observeCalibration(): Flow<CalibrationLevel> = callbackFlow {
        // One setCalibration call changes two keys, so the same calibration may be emitted twice.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "bubble pitch" || key == "bubble roll") {
                trySend(getCalibration())
            }
        }

        // Registering before the first read means a change made in between is still emitted.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // initial emission
        trySend(getCalibration())

        // Unregisters when the collector cancels or the channel closes.
        awaitClose {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * Resets the bubble measurement calibration level to 0, 0.
     */
    fun resetCalibration() {
        // Zero matches the default that getCalibration returns when nothing is saved.
        setCalibration(0.0f, 0.0f)
    }

    /**
     * Sets the angle unit.
     */
    fun setAngleUnit(unit: AngleUnit) {
        val edit = sharedPreferences.edit()
        edit.putString("angleunit", unit.string)
        edit.apply()
    }

    /**
     * Sets the bubble calibration pitch and roll.
     */
    fun setCalibration(pitch: Float, roll: Float) {
        // Both values go through one editor so apply stores them together.
        val edit = sharedPreferences.edit()
        edit.putFloat("bubble pitch", pitch)
        edit.putFloat("bubble roll", roll)
        edit.apply()
    }

    /**
     * Sets the preference for showing the note name by default.
     */
    fun setNoteNameDefault(value: Boolean) {
        val edit = sharedPreferences.edit()
        edit.putBoolean("default_measurement_note_name", value)
        edit.apply()
    }
}
