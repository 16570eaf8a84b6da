/*
 * Applies an exponential low-pass filter in place: each output element moves a fraction amount
 * toward the input, so 0 moving toward 10 with amount 0.1 becomes 1.
 */
package app.sensor;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothingKt {
    public static final float[] smooth(float[] input, float[] output, float amount) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (output == null) {
            return input;
        }

        int N = input.length;
        for (int i = 0; i < N; ++i) {
            output[i] += amount * (input[i] - output[i]);
        }

        return output;
    }
}
