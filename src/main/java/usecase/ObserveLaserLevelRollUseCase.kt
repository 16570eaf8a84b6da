/*
 * Passes the repository's upright angle stream through unchanged, with no calibration applied.
 */
package usecase

import app.geo.LatLng
import app.sensor.LevelSensorRepository
import core.FlowUseCase
import kotlinx.coroutines.flow.Flow

/**
 * The device's tilt, (pitch, roll) in radians, held upright as the laser level is, on every
 * accelerometer reading; [stop] ends the observation.
 */
class ObserveLaserLevelRollUseCase(
    private val levelSensorRepository: LevelSensorRepository
) : FlowUseCase<LatLng, Unit>() {
    override suspend fun execute(params: Unit): Flow<LatLng> = levelSensorRepository.observeUprightAngles()

    /**
     * Delegates to the base use case's cancel.
     */
    fun stop() = cancel()
}
