/*
 * Reducer for SetVisible that copies the state with the event's isVisible() value in the first
 * argument slot of LaserState.copy.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import kotlin.jvm.functions.Function1;

import model.LaserEvent;
import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetLaserVisible extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * Cast to SetVisible inside invoke; LaserViewModel builds this reducer only in the SetVisible
     * branch, and any other event type would throw ClassCastException.
     */
    final LaserEvent $event;

    SetLaserVisible(LaserEvent $receiver) {
        super(1);
        this.$event = $receiver;
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, ((LaserEvent.SetVisible) $event).isVisible(), null, 0L, false, null, false, false,
                false, 0.0F, false, false, false, 4094, null);
    }
}
