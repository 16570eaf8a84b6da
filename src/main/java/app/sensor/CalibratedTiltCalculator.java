/*
 * Turns a raw accelerometer reading into pitch and roll, corrected for screen rotation and for a
 * stored calibration offset. Each call smooths the reading against the previous smoothed one,
 * builds a rotation matrix and remaps it for the display rotation. It then takes pitch and roll
 * and subtracts the calibration. It returns the angles with the smoothed array, which the caller
 * must pass back as previousAccelerometerData next time to keep the filter running.
 */
package app.sensor;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.geo.LatLng;

public final class CalibratedTiltCalculator {
    private CalibratedTiltCalculator() {
    }

    public final Pair<LatLng, float[]> computeCalibratedAngles(
            float[] currentAccelerometerData,
            LatLng calibration,
            int rotationScreen,
            float[] previousAccelerometerData) {

        Intrinsics.checkNotNullParameter(currentAccelerometerData, "currentAccelerometerData");
        Intrinsics.checkNotNullParameter(calibration, "calibration");

        // A null previous reading starts from a zero array, so the first result is 0.1 times the
        // current reading. Otherwise the previous array is updated in place and returned.
        float[] accelerometerData = SmoothingKt.smooth(
                currentAccelerometerData,
                previousAccelerometerData == null ? new float[3] : previousAccelerometerData,
                0.1f);

        float[] rotationMatrixR = SensorMathKt.getRotationMatrix(accelerometerData);
        float[] remapRotationMatrix = SensorMathKt.remapForDisplayRotation(
                rotationScreen,
                rotationMatrixR);

        Pair<Float, Float> pitchRoll = SensorMathKt.getPitchRoll(remapRotationMatrix);
        float pitch = pitchRoll.component1();
        float roll = pitchRoll.component2();

        // Pitch and roll here are radians from getOrientation, so the calibration values must also
        // be in radians.
        float angleX = pitch - calibration.getLongitude();
        float angleY = roll - calibration.getLatitude();

        return new Pair<LatLng, float[]>(new LatLng(angleX, angleY), accelerometerData);
    }

    public static final CalibratedTiltCalculator instance = new CalibratedTiltCalculator();
}
