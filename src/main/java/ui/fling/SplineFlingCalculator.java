/*
 * Holds a sampled fling curve and turns a fraction of elapsed time into a distance fraction and
 * its slope. The tables are filled once in the static initializer with 100 steps.
 * computeFlingResult interpolates between neighbouring samples, and computeLogRatio gives the log
 * term that FlingDecay derives distance and duration from.
 */
package ui.fling;

import kotlin.jvm.internal.Intrinsics;

public final class SplineFlingCalculator {
    public static final SplineFlingCalculator INSTANCE = new SplineFlingCalculator();
    /**
     * 101 entries, indexes 0 to 100, so index i + 1 stays in bounds whenever i is below 100.
     */
    private static final float[] positions = new float[101];
    private static final float[] velocities = new float[101];

    private SplineFlingCalculator() {
    }

    static {
        SplineTablesKt.fillSplineTables(positions, velocities, 100);
    }

    public final double computeLogRatio(float f, float f2) {
        // Natural log of |f| × 0.35 over f2; opposite velocities give the same ratio.
        return Math.log(((double) (Math.abs(f) * 0.35f)) / ((double) f2));
    }

    // Interpolates linearly between the two nearest samples; at the end of the table the fling is done.
    public final FlingResult computeFlingResult(float f) {
        float f2 = (float) 100;
        // f of 0.255 gives sample 25 at 0.25; the slope is (positions[26] − positions[25]) / 0.01,
        // and the distance adds 0.005 times that slope.
        int i = (int) (f2 * f);
        float f3;
        float f4;
        if (i < 100) {
            float f5 = ((float) i) / f2;
            int i2 = i + 1;
            float f6 = positions[i];
            f3 = (positions[i2] - f6) / ((((float) i2) / f2) - f5);
            f4 = f6 + ((f - f5) * f3);
        } else {
            // f of 1 or more lands here: full distance and zero slope, so a finished fling reports
            // no speed.
            f4 = 1.0f;
            f3 = 0.0f;
        }
        return new FlingResult(f4, f3);
    }

    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float f, float f2) {
            this.distanceCoefficient = f;
            this.velocityCoefficient = f2;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) obj;
            if (!Intrinsics.areEqual((Object) Float.valueOf(this.distanceCoefficient), (Object) Float.valueOf(flingResult.distanceCoefficient)) || !Intrinsics.areEqual((Object) Float.valueOf(this.velocityCoefficient), (Object) Float.valueOf(flingResult.velocityCoefficient))) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (Float.hashCode(this.distanceCoefficient) * 31) + Float.hashCode(this.velocityCoefficient);
        }

        public String toString() {
            float f = this.distanceCoefficient;
            float f2 = this.velocityCoefficient;
            return "FlingResult(distanceCoefficient=" + f + ", velocityCoefficient=" + f2 + ")";
        }
    }
}
