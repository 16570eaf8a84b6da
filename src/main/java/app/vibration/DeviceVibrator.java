/*
 * Produces one short haptic pulse through an injected Android Vibrator, choosing the effect by the
 * running platform level.
 */
package app.vibration;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.jvm.internal.Intrinsics;
import vibration.VibrationService;

public final class DeviceVibrator implements VibrationService {
    private final Vibrator vibrator;

    public DeviceVibrator(Vibrator vibrator) {
        Intrinsics.checkNotNullParameter(vibrator, "vibrator");
        this.vibrator = vibrator;
    }

    @Override
    public void vibrate() {
        // Predefined tick effect where available, otherwise a 10 ms pulse at default amplitude
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // createPredefined and EFFECT_TICK exist only from API level Q, so older levels take
            // the one-shot branch below.
            this.vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
        } else {
            this.vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
