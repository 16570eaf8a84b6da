/*
 * Tests the calibrated tilt calculation with synthetic gravity vectors. Each gravity is built from
 * G and an angle, and the result is compared in radians within EPS. The helper passes a copy of
 * the reading as the previous one, so smoothing has nothing to move. The last test instead passes
 * zeros and reads the smoothed array, which the call updates in place.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.Surface;

import app.geo.LatLng;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalibratedTiltCalculatorTest {
    private static final float G = 9.81f;
    private static final float EPS = 1e-3f;

    /** A steady reading: passing it as the previous one too leaves the smoothing settled. */
    private static LatLng angles(float[] gravity, LatLng calibration, int rotation) {
        Pair<LatLng, float[]> result = CalibratedTiltCalculator.instance.computeCalibratedAngles(
                gravity, calibration, rotation, gravity.clone());
        return result.getFirst();
    }

    private static float[] tiltedAroundY(double degrees) {
        double r = Math.toRadians(degrees);
        // Tilting around the y axis moves gravity from z into x: 30 degrees gives about (4.905, 0,
        // 8.496).
        return new float[] {(float) (G * Math.sin(r)), 0f, (float) (G * Math.cos(r))};
    }

    @Test
    public void flatDeviceReadsZero() {
        LatLng a = angles(new float[] {0f, 0f, G}, new LatLng(0f, 0f), Surface.ROTATION_0);
        assertEquals(0f, a.getLongitude(), EPS);
        assertEquals(0f, a.getLatitude(), EPS);
    }

    @Test
    public void tiltShowsAsRollAndCalibrationIsSubtracted() {
        float thirty = (float) Math.toRadians(30);
        LatLng a = angles(tiltedAroundY(30), new LatLng(0f, 0f), Surface.ROTATION_0);
        assertEquals(0f, a.getLongitude(), EPS);
        // A 30 degree tilt reads as a roll of minus 0.5236 rad and no pitch.
        assertEquals(-thirty, a.getLatitude(), EPS);

        // The calibration holds (pitch, roll) offsets as (longitude, latitude).
        LatLng calibrated = angles(tiltedAroundY(30), new LatLng(0.1f, -thirty), Surface.ROTATION_0);
        // The offsets are subtracted: pitch 0 minus 0.1 gives -0.1, and roll -thirty minus -thirty
        // gives 0.
        assertEquals(-0.1f, calibrated.getLongitude(), EPS);
        assertEquals(0f, calibrated.getLatitude(), EPS);
    }

    @Test
    public void displayRotationSwapsTheAxes() {
        float thirty = (float) Math.toRadians(30);
        LatLng a = angles(tiltedAroundY(30), new LatLng(0f, 0f), Surface.ROTATION_90);
        // At ROTATION_90 the same gravity reads as pitch instead of roll.
        assertEquals(-thirty, a.getLongitude(), EPS);
        assertEquals(0f, a.getLatitude(), EPS);
    }

    @Test
    public void smoothingMovesATenthOfTheWay() {
        float[] previous = new float[3];
        CalibratedTiltCalculator.instance.computeCalibratedAngles(
                new float[] {0f, 0f, 9.8f}, new LatLng(0f, 0f), Surface.ROTATION_0, previous);
        // Moving a tenth of the way from 0 toward 9.8 gives 0.98.
        assertEquals(0.98f, previous[2], 1e-5f);
    }
}
