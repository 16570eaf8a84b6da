/*
 * Adapts FlingDecay to Compose's FloatDecayAnimationSpec, converting its millisecond timings to
 * and from nanoseconds. The velocity f2 drives every result, and the start value f is only added
 * as an offset.
 */
package ui.fling;

import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class SplineBasedDecay implements FloatDecayAnimationSpec {
    private final FlingDecay flingDecay;

    public SplineBasedDecay(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        this.flingDecay = new FlingDecay(SplineBasedDecayKt.getScrollFriction(), density);
    }

    @Override
    public float getAbsVelocityThreshold() {
        return 0.0f;
    }

    @Override
    public long getDurationNanos(float f, float f2) {
        return this.flingDecay.computeDuration(f2) * ((long) 1000000);
    }

    @Override
    public float getTargetValue(float f, float f2) {
        return f + signedDelta(f2);
    }

    @Override
    public float getValueFromNanos(long j, float f, float f2) {
        // Integer division truncates to whole milliseconds, and FlingInfo is rebuilt from the
        // velocity on each call.
        long j2 = j / ((long) 1000000);
        return f + this.flingDecay.computeFlingInfo(f2).getDistanceAt(j2);
    }

    @Override
    public float getVelocityFromNanos(long j, float f, float f2) {
        long j2 = j / ((long) 1000000);
        return this.flingDecay.computeFlingInfo(f2).getVelocityAt(j2);
    }

    private final float signedDelta(float f) {
        // Velocities 300 and −300 give the same distance; signum restores the direction.
        return this.flingDecay.computeDistance(f) * Math.signum(f);
    }
}
