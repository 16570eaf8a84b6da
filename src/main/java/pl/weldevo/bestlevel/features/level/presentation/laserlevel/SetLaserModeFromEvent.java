/*
 * Reducer for SetLaserEnabled. An enabled event maps to Option.ModeA and a disabled one to
 * Option.ModeC, and the chosen option is written into the fifth argument slot of LaserState.copy.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import app.geo.Option;

import kotlin.jvm.functions.Function1;

import model.LaserEvent;
import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetLaserModeFromEvent extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * Typed as LaserEvent but cast to SetLaserEnabled in invoke, so it must be built only from
     * that event type or invoke throws ClassCastException.
     */
    final LaserEvent $event;

    SetLaserModeFromEvent(LaserEvent $receiver) {
        super(1);
        this.$event = $receiver;
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, null, 0L, false,
                ((LaserEvent.SetLaserEnabled) $event).isEnabled() ? Option.ModeA.INSTANCE : Option.ModeC.INSTANCE,
                false, false, false, 0.0F, false, false, false, 4079, null);
    }
}
