/*
 * Turns accelerometer events into streams of (pitch, roll) angle pairs. Each observe call returns
 * a cold callbackFlow that registers a listener at game rate when collection starts and
 * unregisters it when collection ends. On a device without an accelerometer the flow emits
 * nothing, and observeFlag reports that case. Each reading goes to a calculator together with the
 * state that calculator returned for the previous reading.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.geo.LatLng
import app.repository.ItemRepository
import display.ItemData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The accelerometer as the level reads it: each reading becomes calibrated (pitch, roll) angles in
 * radians, remapped for the display rotation last saved.
 */
class LevelSensorRepository(private val sensorManager: SensorManager) : ItemRepository {

    @Volatile
    private var rotation: ItemData = ItemData.Rotation0.INSTANCE

    /**
     * The sensor check runs once, when this method is called rather than when the flow is
     * collected. The flow emits that single value and completes.
     */
    override fun observeFlag(): Flow<Boolean> =
        flowOf(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)

    override fun saveItem(rotation: ItemData) {
        this.rotation = rotation
    }

    /** Reads the calibration at each reading, so a new calibration applies at once. */
    fun observeAngles(calibration: () -> LatLng): Flow<LatLng> = observeReadings { values, previous ->
        CalibratedTiltCalculator.instance.computeCalibratedAngles(
            values,
            calibration(),
            SensorMathKt.surfaceRotationIndex(rotation),
            previous
        )
    }

    /** Uncalibrated (pitch, roll) in radians of the device standing upright, as the laser level is held. */
    fun observeUprightAngles(): Flow<LatLng> = observeReadings(TiltCalculator.instance::computeAngles)

    private fun observeReadings(
        compute: (FloatArray, FloatArray?) -> Pair<LatLng, FloatArray>
    ): Flow<LatLng> = callbackFlow {
        // Holds the second value of the previous result so the calculator gets its own earlier
        // state. It is null for the first event of each collection.
        var previous: FloatArray? = null
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // copyOf(3) gives the calculator a fresh array with exactly x, y and z,
                // independent of the event's own array.
                val result = compute(event.values.copyOf(3), previous)
                previous = result.second
                // trySend never suspends. If the collector falls behind and the channel buffer is
                // full, the reading is dropped instead of blocking the sensor callback.
                trySend(result.first)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        // With no accelerometer nothing is registered, so the flow stays open and silent until it
        // is cancelled.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_GAME)
        }
        // Keeps the flow alive until the collector cancels, then stops events by unregistering the
        // listener.
        awaitClose { sensorManager.unregisterListener(listener) }
    }
}
