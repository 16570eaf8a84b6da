/*
 * Reducer that LaserViewModel applies on ScreenshotHandled, after SetFlagTrue ran on
 * SaveScreenshot. It returns a LaserState.copy of the input with false, null and zero values and
 * the same trailing mask as SetFlagTrue.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class ClearFlags extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    public static final ClearFlags INSTANCE = new ClearFlags();

    ClearFlags() {
        super(1);
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false, null, false, false, false, 0.0F, false, false, false, 2047,
                null);
    }
}
