/*
 * Reducer that returns a copy of the given LaserState made by LaserState.copy, with only false,
 * null and zero arguments; LaserViewModel applies it for the ClearBrightnessChanged event.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class ClearAllFlags extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * The reducer has no fields, so this one static object is reused for every call.
     */
    public static final ClearAllFlags INSTANCE = new ClearAllFlags();

    ClearAllFlags() {
        super(1);
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, null, false, false, false, 0.0F, false, false, false, 3583,
                null);
    }
}
