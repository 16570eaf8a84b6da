/*
 * Joins the sensor repository's angle stream with the user's stored calibration angles.
 */
package usecase

import app.geo.LatLng
import app.repository.UserPreferencesRepository
import app.sensor.LevelSensorRepository
import core.FlowUseCase
import kotlinx.coroutines.flow.Flow

/**
 * The device's calibrated tilt, (pitch, roll) in radians, on every accelerometer reading.
 */
class ObserveDeviceLevelUseCase(
    private val levelSensorRepository: LevelSensorRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : FlowUseCase<LatLng, Unit>() {
    /**
     * The calibration goes in as a function rather than a value, so the repository decides when
     * the stored angles are read.
     */
    override suspend fun execute(params: Unit): Flow<LatLng> =
        levelSensorRepository.observeAngles { userPreferencesRepository.getCalibrationAngles() }
}
