/*
 * Rounds to hundredths: 1.236 becomes 123.6, rounds to 124, returns 1.24.
 */
package app.ui2;

public final class RoundingKt {
    public static final float roundToHundredths(float value) {
        return kotlin.math.MathKt.roundToInt(value * 100.0d) / 100.0f;
    }
}
