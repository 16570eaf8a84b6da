/*
 * Defines the ruler screen's events as small types nested in RulerAction, which itself extends
 * ViewEvent. Events without data are singletons: a private constructor leaves INSTANCE as the only
 * object, and since they keep Object's equals, two references match only when both are that
 * instance. Events with data are immutable value classes whose equals, hashCode and toString
 * depend only on their fields. Two events built from equal values are therefore interchangeable in
 * comparisons, sets and map keys.
 */
package app.ruler;

import android.graphics.RectF;

import zi.ViewEvent;
import kotlin.jvm.internal.Intrinsics;
import measurement.UnitType;

/**
 * Declares no members of its own. The nested classes below implement it, and so do Area, Length
 * and Sides in this package, so code that branches on the event's type sees those as well.
 */
public interface RulerAction extends ViewEvent {

    final class ToggleUiVisibility implements RulerAction {
        /**
         * The flag is the whole identity of the event, so ToggleUiVisibility(true) equals any
         * other ToggleUiVisibility(true).
         */
        private final boolean isVisible;

        public ToggleUiVisibility(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public final boolean isVisible() {
            return isVisible;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleUiVisibility)) {
                return false;
            }
            ToggleUiVisibility toggleUiVisibility = (ToggleUiVisibility) other;
            return isVisible == toggleUiVisibility.isVisible;
        }

        public int hashCode() {
            // Maps true to 1 and false to 0, which stays consistent with equals because equal
            // flags always give equal hashes.
            return isVisible ? 1 : 0;
        }

        public String toString() {
            return "ToggleUiVisibility(isVisible=" + isVisible + ")";
        }
    }

    final class ToggleLight implements RulerAction {
        /**
         * The sole instance. There is no equals override, so comparisons use identity, and that is
         * enough because no second object can be built outside the class.
         */
        public static final ToggleLight INSTANCE = new ToggleLight();

        private ToggleLight() {
        }
    }

    final class StartCalibration implements RulerAction {
        /**
         * Same singleton pattern as ToggleLight; callers must use INSTANCE because the constructor
         * is private.
         */
        public static final StartCalibration INSTANCE = new StartCalibration();

        private StartCalibration() {
        }
    }

    final class StopCalibration implements RulerAction {
        /**
         * A separate singleton type from StartCalibration, so the two are told apart by class
         * rather than by a flag.
         */
        public static final StopCalibration INSTANCE = new StopCalibration();

        private StopCalibration() {
        }
    }

    final class CloseRuler implements RulerAction {
        public static final CloseRuler INSTANCE = new CloseRuler();

        private CloseRuler() {
        }
    }

    final class ChangeMode implements RulerAction {
        private final RulerMode mode;

        public ChangeMode(RulerMode mode) {
            // Rejects a null mode with an exception before assignment, so mode() and hashCode can
            // dereference the field without a null check.
            Intrinsics.checkNotNullParameter(mode, "mode");
            this.mode = mode;
        }

        public final RulerMode mode() {
            return mode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangeMode)) {
                return false;
            }
            ChangeMode changeMode = (ChangeMode) other;
            // RulerMode is an enum, so comparing references with == is the same as comparing
            // values.
            return mode == changeMode.mode;
        }

        public int hashCode() {
            return mode.hashCode();
        }

        public String toString() {
            return "ChangeMode(mode=" + mode + ")";
        }
    }

    final class CalculateLengthMeasurement implements RulerAction {
        /**
         * Length value carried exactly as given; no unit or range is attached or checked here.
         */
        private final float measuredValue;

        public CalculateLengthMeasurement(float measuredValue) {
            this.measuredValue = measuredValue;
        }

        public final float measuredValue() {
            return measuredValue;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalculateLengthMeasurement)) {
                return false;
            }
            CalculateLengthMeasurement calculateLengthMeasurement = (CalculateLengthMeasurement) other;
            // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // This keeps equals consistent with Float.hashCode, which works from the same bit
            // pattern.
            return Float.compare(measuredValue, calculateLengthMeasurement.measuredValue) == 0;
        }

        public int hashCode() {
            return Float.hashCode(measuredValue);
        }

        public String toString() {
            return "CalculateLengthMeasurement(measuredValue=" + measuredValue + ")";
        }
    }

    final class CalculateAreaMeasurement implements RulerAction {
        /**
         * Stored by reference, not copied. RectF is mutable, so changing the rectangle after
         * building the event also changes this event's equals and hashCode results.
         */
        private final RectF rectangle;
        private final float scale;

        public CalculateAreaMeasurement(RectF rectangle, float scale) {
            // Only the rectangle is null-checked; scale is a primitive and has no range check.
            Intrinsics.checkNotNullParameter(rectangle, "rectangle");
            this.rectangle = rectangle;
            this.scale = scale;
        }

        public final RectF rectangle() {
            return rectangle;
        }

        public final float scale() {
            return scale;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalculateAreaMeasurement)) {
                return false;
            }
            CalculateAreaMeasurement calculateAreaMeasurement = (CalculateAreaMeasurement) other;
            // Intrinsics.areEqual falls through to RectF.equals, which compares the four edges, so
            // two distinct rectangles with the same bounds match.
            return Intrinsics.areEqual(rectangle, calculateAreaMeasurement.rectangle) &&
                    Float.compare(scale, calculateAreaMeasurement.scale) == 0;
        }

        public int hashCode() {
            // Combines the two hashes with multiplier 31. For example, a rectangle hashing to h
            // with scale 1.0f yields h * 31 + 1065353216, the int bits of 1.0f, and int overflow
            // simply wraps.
            return (rectangle.hashCode() * 31) + Float.hashCode(scale);
        }

        public String toString() {
            return "CalculateAreaMeasurement(rectangle=" + rectangle + ", scale=" + scale + ")";
        }
    }

    final class CalculateSidesLengthMeasurement implements RulerAction {
        /**
         * Same payload shape as CalculateLengthMeasurement, kept as a separate event type.
         */
        private final float measuredValue;

        public CalculateSidesLengthMeasurement(float measuredValue) {
            this.measuredValue = measuredValue;
        }

        public final float measuredValue() {
            return measuredValue;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Because the type check comes first, this never equals a CalculateLengthMeasurement,
            // even when both hold the identical value.
            if (!(other instanceof CalculateSidesLengthMeasurement)) {
                return false;
            }
            CalculateSidesLengthMeasurement calculateSidesLengthMeasurement = (CalculateSidesLengthMeasurement) other;
            return Float.compare(measuredValue, calculateSidesLengthMeasurement.measuredValue) == 0;
        }

        public int hashCode() {
            return Float.hashCode(measuredValue);
        }

        public String toString() {
            return "CalculateSidesLengthMeasurement(measuredValue=" + measuredValue + ")";
        }
    }

    final class ResetMeasurement implements RulerAction {
        public static final ResetMeasurement INSTANCE = new ResetMeasurement();

        private ResetMeasurement() {
        }
    }

    final class LockMeasurement implements RulerAction {
        public static final LockMeasurement INSTANCE = new LockMeasurement();

        private LockMeasurement() {
        }
    }

    final class ShowErrorInfo implements RulerAction {
        public static final ShowErrorInfo INSTANCE = new ShowErrorInfo();

        private ShowErrorInfo() {
        }
    }

    final class ShowClipboardInfo implements RulerAction {
        public static final ShowClipboardInfo INSTANCE = new ShowClipboardInfo();

        private ShowClipboardInfo() {
        }
    }

    final class ShowNoteSaved implements RulerAction {
        public static final ShowNoteSaved INSTANCE = new ShowNoteSaved();

        private ShowNoteSaved() {
        }
    }

    final class HideMoreOptions implements RulerAction {
        public static final HideMoreOptions INSTANCE = new HideMoreOptions();

        private HideMoreOptions() {
        }
    }

    final class ShowMoreOptions implements RulerAction {
        public static final ShowMoreOptions INSTANCE = new ShowMoreOptions();

        private ShowMoreOptions() {
        }
    }

    final class IncreaseCalibration implements RulerAction {
        /**
         * Passed through unchanged; neither sign nor magnitude is checked here.
         */
        private final float velX;

        public IncreaseCalibration(float velX) {
            this.velX = velX;
        }

        public final float velX() {
            return velX;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IncreaseCalibration)) {
                return false;
            }
            IncreaseCalibration increaseCalibration = (IncreaseCalibration) other;
            // Float.compare makes IncreaseCalibration(NaN) equal to itself, in line with
            // Float.hashCode below.
            return Float.compare(velX, increaseCalibration.velX) == 0;
        }

        public int hashCode() {
            return Float.hashCode(velX);
        }

        public String toString() {
            return "IncreaseCalibration(velX=" + velX + ")";
        }
    }

    final class DecreaseCalibration implements RulerAction {
        private final float velX;

        public DecreaseCalibration(float velX) {
            this.velX = velX;
        }

        public final float velX() {
            return velX;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type check keeps DecreaseCalibration(v) distinct from IncreaseCalibration(v)
            // even when v is the same.
            if (!(other instanceof DecreaseCalibration)) {
                return false;
            }
            DecreaseCalibration decreaseCalibration = (DecreaseCalibration) other;
            return Float.compare(velX, decreaseCalibration.velX) == 0;
        }

        public int hashCode() {
            return Float.hashCode(velX);
        }

        public String toString() {
            return "DecreaseCalibration(velX=" + velX + ")";
        }
    }

    final class ReturnToRuler implements RulerAction {
        public static final ReturnToRuler INSTANCE = new ReturnToRuler();

        private ReturnToRuler() {
        }
    }

    final class SetNoAdsActive implements RulerAction {
        /**
         * Carries the requested flag as given. Sending false is a distinct, valid event rather
         * than a no-op.
         */
        private final boolean isNoAdsActive;

        public SetNoAdsActive(boolean isNoAdsActive) {
            this.isNoAdsActive = isNoAdsActive;
        }

        public final boolean isNoAdsActive() {
            return isNoAdsActive;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetNoAdsActive)) {
                return false;
            }
            SetNoAdsActive setNoAdsActive = (SetNoAdsActive) other;
            return isNoAdsActive == setNoAdsActive.isNoAdsActive;
        }

        public int hashCode() {
            // Hashes a boolean to 1 or 0, as ToggleUiVisibility does. The two classes can share
            // hash codes while still never being equal.
            return isNoAdsActive ? 1 : 0;
        }

        public String toString() {
            return "SetNoAdsActive(isNoAdsActive=" + isNoAdsActive + ")";
        }
    }

    final class DismissInfo implements RulerAction {
        /**
         * Singleton with no payload, so the event itself does not say which info is being
         * dismissed.
         */
        public static final DismissInfo INSTANCE = new DismissInfo();

        private DismissInfo() {
        }
    }

    final class SetRulerUnit implements RulerAction {
        /**
         * UnitType comes from the measurement package and is a different type from the
         * MeasurementUnit field held by RulerState.
         */
        private final UnitType unitType;

        public SetRulerUnit(UnitType unitType) {
            // Null is rejected here, which lets hashCode call unitType.hashCode() without a check.
            Intrinsics.checkNotNullParameter(unitType, "unitType");
            this.unitType = unitType;
        }

        public final UnitType unitType() {
            return unitType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetRulerUnit)) {
                return false;
            }
            SetRulerUnit setRulerUnit = (SetRulerUnit) other;
            // Compared by reference with ==, so two UnitType values match only when they are the
            // same object.
            return unitType == setRulerUnit.unitType;
        }

        public int hashCode() {
            return unitType.hashCode();
        }

        public String toString() {
            return "SetRulerUnit(unitType=" + unitType + ")";
        }
    }

    final class SaveNote implements RulerAction {
        /**
         * Data-free singleton; no note content travels with this event.
         */
        public static final SaveNote INSTANCE = new SaveNote();

        private SaveNote() {
        }
    }

    /** The screen has vibrated for the request in the state. */
    final class VibrationHandled implements RulerAction {
        public static final VibrationHandled INSTANCE = new VibrationHandled();

        private VibrationHandled() {
        }
    }
}
