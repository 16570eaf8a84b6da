/*
 * Carries the angle unit the user picked to the screen's handler as one event type.
 */
package contract;

import app.geo.Variant;

import zi.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * The angle unit screen's events.
 */
public interface AngleUnitEvent extends ViewEvent {

    /** The user chose a unit. */
    final class AngleUnitSelected implements AngleUnitEvent {
        private final Variant angleUnit;

        public AngleUnitSelected(Variant angleUnit) {
            // A null unit throws here, so getAngleUnit never returns null.
            Intrinsics.checkNotNullParameter(angleUnit, "angleUnit");
            this.angleUnit = angleUnit;
        }

        public final Variant getAngleUnit() {
            return angleUnit;
        }
    }
}
