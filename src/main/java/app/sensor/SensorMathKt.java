/*
 * Wraps Android SensorManager calls for tilt work. It builds a rotation matrix from accelerometer
 * data, remaps it for a screen rotation or a chosen axis pair, reads pitch and roll, and converts
 * radians to degrees. It also converts Surface rotation constants to ItemData rotation objects and
 * back. Matrices are 16-element arrays, and the matrix methods return a new array without changing
 * their input.
 */
package app.sensor;

import android.hardware.SensorManager;
import android.view.Surface;

import display.ItemData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SensorMathKt {
    /**
     * getOrientation fills azimuth, pitch and roll in radians at indices 0, 1 and 2; azimuth is
     * dropped.
     */
    public static final Pair<Float, Float> getPitchRoll(float[] outR) {
        Intrinsics.checkNotNullParameter(outR, "outR");
        float[] angleArray = new float[3];
        SensorManager.getOrientation(outR, angleArray);
        return new Pair<Float, Float>(angleArray[1], angleArray[2]);
    }

    public static final float[] getRotationMatrix(float[] accelerometerData) {
        Intrinsics.checkNotNullParameter(accelerometerData, "accelerometerData");
        float[] rotationMatrixR = new float[16];
        // The constant {1, 1, 1} is passed as the geomagnetic vector, so only the accelerometer
        // input varies the result. The inclination matrix, the second array, is discarded.
        SensorManager.getRotationMatrix(
                rotationMatrixR,
                new float[16],
                accelerometerData,
                new float[] {1f, 1f, 1f});
        return rotationMatrixR;
    }

    public static final float[] remapForDisplayRotation(int surfaceRotation, float[] rotationMatrixR) {
        Intrinsics.checkNotNullParameter(rotationMatrixR, "rotationMatrixR");

        float[] rotationMatrixS = new float[16];

        // ROTATION_90 remaps to (Y, -X), ROTATION_180 to (-X, -Y) and ROTATION_270 to (-Y, X).
        // ROTATION_0 and any unknown value fall to the identity (X, Y).
        switch (surfaceRotation) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(rotationMatrixR,
                        SensorManager.AXIS_Y,
                        SensorManager.AXIS_MINUS_X,
                        rotationMatrixS);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(rotationMatrixR,
                        SensorManager.AXIS_MINUS_X,
                        SensorManager.AXIS_MINUS_Y,
                        rotationMatrixS);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(rotationMatrixR,
                        SensorManager.AXIS_MINUS_Y,
                        SensorManager.AXIS_X,
                        rotationMatrixS);
                break;
            default:
                SensorManager.remapCoordinateSystem(rotationMatrixR,
                        SensorManager.AXIS_X,
                        SensorManager.AXIS_Y,
                        rotationMatrixS);
                break;
        }

        return rotationMatrixS;
    }

    /**
     * Unknown values map to Rotation0, matching the default case in remapForDisplayRotation.
     */
    public static final ItemData surfaceRotationOf(int surfaceRotation) {
        ItemData rotation;
        switch (surfaceRotation) {
            case Surface.ROTATION_90:
                rotation = ItemData.Rotation90.INSTANCE;
                break;
            case Surface.ROTATION_180:
                rotation = ItemData.Rotation180.INSTANCE;
                break;
            case Surface.ROTATION_270:
                rotation = ItemData.Rotation270.INSTANCE;
                break;
            default:
                rotation = ItemData.Rotation0.INSTANCE;
                break;
        }
        return rotation;
    }

    /**
     * Reverses surfaceRotationOf for the four values, since indices 0 to 3 equal
     * Surface.ROTATION_0 to ROTATION_270. For example, surfaceRotationOf(Surface.ROTATION_180)
     * gives back 2 here. An ItemData that is none of the four throws NoWhenBranchMatchedException.
     */
    public static final int surfaceRotationIndex(ItemData surfaceRotation) {
        Intrinsics.checkNotNullParameter(surfaceRotation, "surfaceRotation");

        int index;
        if (Intrinsics.areEqual(surfaceRotation, ItemData.Rotation0.INSTANCE)) {
            index = 0;
        } else if (Intrinsics.areEqual(surfaceRotation, ItemData.Rotation180.INSTANCE)) {
            index = 2;
        } else if (Intrinsics.areEqual(surfaceRotation, ItemData.Rotation270.INSTANCE)) {
            index = 3;
        } else {
            if (!Intrinsics.areEqual(surfaceRotation, ItemData.Rotation90.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            index = 1;
        }

        return index;
    }

    /**
     * x and y are SensorManager axis constants that choose which device axes become the new X and
     * Y.
     */
    public static final float[] remapCoordinates(float[] rotationMatrixR, int x, int y) {
        Intrinsics.checkNotNullParameter(rotationMatrixR, "rotationMatrixR");

        float[] rotationMatrixS = new float[16];
        SensorManager.remapCoordinateSystem(rotationMatrixR, x, y, rotationMatrixS);

        return rotationMatrixS;
    }

    /**
     * Converts through double and casts back, so (float) Math.PI / 2 gives 90.
     */
    public static final float radiansToDegrees(float radians) {
        return (float) Math.toDegrees((double) radians);
    }
}
