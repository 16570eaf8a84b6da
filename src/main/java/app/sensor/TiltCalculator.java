/*
 * Computes pitch and roll from accelerometer data without calibration or screen-rotation handling.
 * The reading is smoothed against the previous one and turned into a rotation matrix. That matrix
 * is remapped with device X and Z as the new axes and read as pitch and roll in radians. The
 * smoothed array is returned with the angles so the caller can pass it in on the next call.
 */
package app.sensor;

import android.hardware.SensorManager;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.geo.LatLng;

public final class TiltCalculator {
    private TiltCalculator() {
    }

    public final Pair<LatLng, float[]> computeAngles(
            float[] currentAccelerometerData,
            float[] previousAccelerometerData) {
        Intrinsics.checkNotNullParameter(currentAccelerometerData, "currentAccelerometerData");

        // As in CalibratedTiltCalculator, a null previous array starts the filter at zero, and a
        // non-null one is changed in place.
        float[] accelerometerData = SmoothingKt.smooth(
                currentAccelerometerData,
                previousAccelerometerData == null ? new float[3] : previousAccelerometerData,
                0.1f);

        float[] rotationMatrixR = SensorMathKt.getRotationMatrix(accelerometerData);
        float[] remapRotationMatrix = SensorMathKt.remapCoordinates(rotationMatrixR, SensorManager.AXIS_X, SensorManager.AXIS_Z);
        Pair<Float, Float> pitchRoll = SensorMathKt.getPitchRoll(remapRotationMatrix);
        float pitch = pitchRoll.component1();
        float roll = pitchRoll.component2();

        return new Pair<LatLng, float[]>(new LatLng(pitch, roll), accelerometerData);
    }

    public static final TiltCalculator instance = new TiltCalculator();
}
