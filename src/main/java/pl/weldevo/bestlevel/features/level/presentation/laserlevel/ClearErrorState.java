/*
 * Reducer that LaserViewModel applies on the ClearError event. It returns a copy of the given
 * LaserState made by LaserState.copy, with only false, null and zero values in the argument slots.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class ClearErrorState extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    public static final ClearErrorState INSTANCE = new ClearErrorState();

    ClearErrorState() {
        super(1);
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, null, false, false, false, 0.0F, false, false, false, 4063,
                null);
    }
}
