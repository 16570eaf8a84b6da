/*
 * Contract with a getter and setter for each level setting: calibration angles as a LatLng, the
 * unit as a Variant case, plus reset.
 */
package app.repository

import app.geo.LatLng
import app.geo.Variant

/**
 * The level's own preferences: calibration offsets and angle unit (also imported as
 * repository.UserPreferencesRepository).
 */
interface UserPreferencesRepository {
    fun setInverted(inverted: Boolean)

    fun isInverted(): Boolean

    fun setCalibrationAngles(calibrationAngles: LatLng)

    fun getCalibrationAngles(): LatLng

    fun getUnit(): Variant

    fun setUnit(unit: Variant)

    fun reset()
}
