/*
 * Reducer for the UpdateTimestamp event. It returns a copy of the state with
 * System.currentTimeMillis() in the third argument slot of LaserState.copy, so the time is taken
 * at the moment the reducer runs.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class ResetTimestamp extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    public static final ResetTimestamp INSTANCE = new ResetTimestamp();

    ResetTimestamp() {
        super(1);
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, System.currentTimeMillis(), false, null, false, false, false, 0.0F,
                false, false, false, 4091, null);
    }
}
