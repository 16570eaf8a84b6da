/*
 * Immutable state holding one angle unit. Each change builds a new instance through withAngleUnit,
 * and equality and hash depend on the unit alone, so two states with the same unit compare equal.
 */
package contract;

import app.geo.Variant;

import zi.ViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The angle unit screen's state: the stored unit, degrees (VariantB) until it is read.
 */
public final class AngleUnitState implements ViewState {
    private final Variant angleUnit;

    public AngleUnitState(Variant angleUnit) {
        Intrinsics.checkNotNullParameter(angleUnit, "angleUnit");
        this.angleUnit = angleUnit;
    }

    /**
     * The default-argument constructor: bit 1 of the mask replaces the unit with VariantB.
     */
    public AngleUnitState(Variant angleUnit, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 builds a VariantB state whatever unit is passed, while mask 0 keeps
        // the given unit, which must not be null.
        this((mask & 1) != 0 ? Variant.VariantB.INSTANCE : angleUnit);
    }

    public final Variant getAngleUnit() {
        return this.angleUnit;
    }

    public final AngleUnitState withAngleUnit(Variant angleUnit) {
        return new AngleUnitState(angleUnit);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AngleUnitState
                && Intrinsics.areEqual(this.angleUnit, ((AngleUnitState) obj).angleUnit));
    }

    @Override
    public int hashCode() {
        return this.angleUnit.hashCode();
    }
}
