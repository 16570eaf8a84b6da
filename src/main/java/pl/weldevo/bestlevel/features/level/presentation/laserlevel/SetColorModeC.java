/*
 * Reducer that LaserViewModel.cycleLaserColor picks when the current option is already ModeC. It
 * writes ModeC into the fifth argument slot of LaserState.copy again, with true in the sixth.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import app.geo.Option;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetColorModeC extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * The class has no fields, so one static object is reused for each cycle.
     */
    public static final SetColorModeC INSTANCE = new SetColorModeC();

    SetColorModeC() {
        super(1);
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, Option.ModeC.INSTANCE, true, false, false, 0.0F, false,
                false, false, 4047, null);
    }
}
