/*
 * Reducer applied on SaveScreenshot right after the bitmap goes to the save use case. It copies
 * the state with true in the twelfth argument slot of LaserState.copy, and ScreenshotHandled later
 * applies ClearFlags.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetFlagTrue extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    public static final SetFlagTrue INSTANCE = new SetFlagTrue();

    SetFlagTrue() {
        super(1);
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, null, false, false, false, 0.0F, false, false, true, 2047,
                null);
    }
}
