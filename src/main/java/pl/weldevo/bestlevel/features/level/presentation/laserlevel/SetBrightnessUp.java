/*
 * Reducer for IncreaseBrightness. Its invoke matches SetBrightnessDown, copying the given
 * brightness into the ninth slot of LaserState.copy and true into the tenth.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetBrightnessUp extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * LaserViewModel.increaseBrightness clamps this to the range 0 to 1 before constructing the
     * reducer.
     */
    final float $brightness;

    SetBrightnessUp(float $receiver) {
        super(1);
        this.$brightness = $receiver;
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, null, false, false, false, $brightness, true, false, false,
                3327, null);
    }
}
