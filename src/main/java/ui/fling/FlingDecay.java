/*
 * Models a decelerating fling from one start velocity. The velocity's size sets a log ratio
 * against friction times a density-derived deceleration, and that ratio gives the total distance
 * and the duration in milliseconds. computeFlingInfo packs these into FlingInfo, which replays the
 * motion by reading SplineFlingCalculator's normalized curve at the elapsed fraction. The
 * velocity's sign is applied only inside FlingInfo.
 */
package ui.fling;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class FlingDecay {
    private final Density density;
    /**
     * Computed once from the density at construction, so a density change needs a new FlingDecay.
     */
    private final float decelerationCoefficient;
    private final float friction;

    public FlingDecay(float f, Density density2) {
        Intrinsics.checkNotNullParameter(density2, "density");
        this.friction = f;
        this.density = density2;
        this.decelerationCoefficient = computeDecelerationCoefficient(density2);
    }

    private final float computeDecelerationCoefficient(Density density2) {
        return DecelerationKt.computeDeceleration(0.84f, density2.getDensity());
    }

    private final double computeLogDecay(float f) {
        // The velocity's sign is dropped in computeLogRatio; friction times deceleration is the
        // scale that both distance and duration use.
        return SplineFlingCalculator.INSTANCE.computeLogRatio(f, this.friction * this.decelerationCoefficient);
    }

    public final float computeDistance(float f) {
        double computeLogDecay = computeLogDecay(f);
        // With L the log ratio and r the deceleration rate, distance is scale · e^(L·r/(r−1)); L
        // of 0 gives exactly the scale.
        return (float) (((double) (this.friction * this.decelerationCoefficient)) * Math.exp((DecelerationKt.getDecelerationRate() / (DecelerationKt.getDecelerationRate() - 1.0d)) * computeLogDecay));
    }

    public final long computeDuration(float f) {
        // e^(L/(r−1)) times 1000, truncated by the long cast; L of 0 gives 1000.
        return (long) (Math.exp(computeLogDecay(f) / (DecelerationKt.getDecelerationRate() - 1.0d)) * ((double) 1000));
    }

    public static final class FlingInfo {
        private final long duration;
        private final float initialVelocity;
        private final float distance;

        public FlingInfo(float initialVelocity2, float distance2, long j) {
            this.initialVelocity = initialVelocity2;
            this.distance = distance2;
            this.duration = j;
        }

        public final float getDistanceAt(long j) {
            long duration2 = this.duration;
            // Elapsed fraction, e.g. j 100 of duration 400 gives 0.25; a non-positive duration
            // reports the end state.
            float progress = duration2 > 0L ? ((float) j) / ((float) duration2) : 1.0f;
            return this.distance * Math.signum(this.initialVelocity) * SplineFlingCalculator.INSTANCE.computeFlingResult(progress).getDistanceCoefficient();
        }

        public final float getVelocityAt(long j) {
            long duration2 = this.duration;
            float progress = duration2 > 0L ? ((float) j) / ((float) duration2) : 1.0f;
            // velocityCoefficient is distance per unit of progress; times distance over duration
            // it is per millisecond, and 1000 makes it per second.
            return (SplineFlingCalculator.INSTANCE.computeFlingResult(progress).getVelocityCoefficient() * Math.signum(this.initialVelocity) * this.distance) / ((float) this.duration) * ((float) 1000);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            if (!Intrinsics.areEqual((Object) Float.valueOf(this.initialVelocity), (Object) Float.valueOf(flingInfo.initialVelocity)) || !Intrinsics.areEqual((Object) Float.valueOf(this.distance), (Object) Float.valueOf(flingInfo.distance)) || this.duration != flingInfo.duration) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((Float.hashCode(this.initialVelocity) * 31) + Float.hashCode(this.distance)) * 31) + Long.hashCode(this.duration);
        }

        public String toString() {
            float f = this.initialVelocity;
            float f2 = this.distance;
            long j = this.duration;
            return "FlingInfo(initialVelocity=" + f + ", distance=" + f2 + ", duration=" + j + ")";
        }
    }

    public final FlingInfo computeFlingInfo(float f) {
        double computeLogDecay = computeLogDecay(f);
        // Same formulas as computeDistance and computeDuration from one shared log ratio; the
        // signed velocity is kept so FlingInfo can restore direction.
        return new FlingInfo(f, (float) (((double) (this.friction * this.decelerationCoefficient)) * Math.exp((DecelerationKt.getDecelerationRate() / (DecelerationKt.getDecelerationRate() - 1.0d)) * computeLogDecay)), (long) (Math.exp(computeLogDecay / (DecelerationKt.getDecelerationRate() - 1.0d)) * ((double) 1000)));
    }
}
