/*
 * Reducer that LaserViewModel.cycleLaserColor picks when the current option is ModeA. It copies
 * the state with Option.ModeB in the fifth argument slot of LaserState.copy and true in the sixth.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import app.geo.Option;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetColorModeB extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * The class has no fields, so one static object is reused for each cycle.
     */
    public static final SetColorModeB INSTANCE = new SetColorModeB();

    SetColorModeB() {
        super(1);
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, Option.ModeB.INSTANCE, true, false, false, 0.0F, false,
                false, false, 4047, null);
    }
}
