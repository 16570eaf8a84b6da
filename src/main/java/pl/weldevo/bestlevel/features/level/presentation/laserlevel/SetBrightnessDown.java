/*
 * Reducer for DecreaseBrightness that copies the state with the given brightness in the ninth
 * argument slot of LaserState.copy and true in the tenth.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetBrightnessDown extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * LaserViewModel.decreaseBrightness has already clamped this to the range 0 to 1, and no
     * clamping happens here.
     */
    final float $brightness;

    SetBrightnessDown(float $receiver) {
        super(1);
        this.$brightness = $receiver;
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, null, false, false, false, $brightness, true, false, false,
                3327, null);
    }
}
