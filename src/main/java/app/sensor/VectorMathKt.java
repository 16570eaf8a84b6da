/*
 * Gives the direction of a 2D vector in degrees, from 0 to 360 counterclockwise from +x, and its
 * length.
 */
package app.sensor;

public final class VectorMathKt {
    public static final float angleDegrees(float x, float y) {
        float magnitude = magnitude(x, y);

        // Each quadrant applies asin or acos to |y| / length and adds a base angle. For example,
        // (-1, 1) gives 90 + 45 = 135 and (1, -1) gives 270 + 45 = 315. For (0, 0) the division is
        // 0/0, so the result is NaN.
        float sin = Math.abs(y) / magnitude;
        float angle = 0.0f;

        if (x >= 0.0f && y >= 0.0f) {
            angle += 0.0f + SensorMathKt.radiansToDegrees((float) Math.asin((double) sin));
        } else if (x <= 0.0f && y >= 0.0f) {
            angle += 90.0f + SensorMathKt.radiansToDegrees((float) Math.acos((double) sin));
        } else if (x <= 0.0f && y <= 0.0f) {
            angle += 180.0f + SensorMathKt.radiansToDegrees((float) Math.asin((double) sin));
        } else if (x >= 0.0f && y <= 0.0f) {
            angle += 270.0f + SensorMathKt.radiansToDegrees((float) Math.acos((double) sin));
        }

        return angle;
    }

    public static final float magnitude(float x, float y) {
        return (float) Math.sqrt((float) Math.pow((double) x, (double) 2) + (float) Math.pow((double) y, (double) 2));
    }
}
