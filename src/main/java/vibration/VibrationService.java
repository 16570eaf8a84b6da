/*
 * One call with no arguments or result, and each implementation decides the pulse.
 */
package vibration;

/** A short haptic pulse; app.vibration.DeviceVibrator plays it. */
public interface VibrationService {
    void vibrate();
}
