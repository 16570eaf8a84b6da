/*
 * Holds the whole ruler screen state as one immutable snapshot of twenty-one fields; every change
 * builds a new instance through copy or copy$default. The mask-taking constructor and copy$default
 * share one bit layout in constructor parameter order, from bit 0 (1) for isNoAdsActive up to bit
 * 20 (1048576) for showErrorInfo. A set bit picks a default or the current value instead of the
 * argument. equals and hashCode cover every field, and getCalibrationInUnit turns the stored
 * calibration into a rounded amount per unit of the current measurement system.
 */
package app.ruler;

import zi.ViewState;
import dimens.Dimens;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.RoundingKt;

public final class RulerState implements ViewState {
    private final float areaRulerAreaValue;
    private final float areaRulerHeightValue;
    private final float areaRulerWidthValue;
    private final boolean isAnimationNeeded;
    private final boolean isDefaultNoteName;
    private final boolean isInCalibrationMode;
    private final boolean isLightOn;
    private final boolean isLightUnavailable;
    private final boolean isMeasurementLocked;
    private final boolean isMoreOptionsOpened;
    private final boolean isNoAdsActive;
    private final boolean isUiHidden;
    private final float measuredLength;
    private final float measuredSidesLength;
    /**
     * Kept in the same units as the Dimens.VALUES sizes, since getCalibrationInUnit divides it by
     * one of them; a default state starts at the metric size.
     */
    private final float rulerCalibration;
    private final RulerMode rulerMode;
    private final boolean shouldVibrate;
    private final boolean showClipboardInfo;
    /**
     * Nullable, with null meaning no error. Unlike unitType and rulerMode it is not null-checked,
     * and hashCode maps null to zero.
     */
    private final NoteErrorType showErrorInfo;
    private final boolean showNoteSavedInfo;
    /**
     * Measurement system; never null after construction, and the only field getCalibrationInUnit
     * branches on.
     */
    private final MeasurementUnit unitType;

    public RulerState() {
        // Passes 2097151, which is 2^21 - 1 with all twenty-one bits set. Every argument,
        // including the null unitType and rulerMode, is therefore replaced by its default before
        // the null checks run.
        this(false, false, null, 0.0f, false, false, false, false, false, 0.0f, 0.0f, 0.0f, null, false, false, false, 0.0f, 0.0f, false, false, null, 2097151, null);
    }

    public RulerState(boolean isNoAdsActive, boolean isMoreOptionsOpened, MeasurementUnit unitType, float rulerCalibration, boolean isLightUnavailable, boolean isLightOn, boolean isAnimationNeeded, boolean isInCalibrationMode, boolean shouldVibrate, float areaRulerAreaValue, float areaRulerHeightValue, float areaRulerWidthValue, RulerMode rulerMode, boolean isMeasurementLocked, boolean showClipboardInfo, boolean showNoteSavedInfo, float measuredLength, float measuredSidesLength, boolean isUiHidden, boolean isDefaultNoteName, NoteErrorType showErrorInfo) {
        // Only these two references are checked; showErrorInfo may be null, and every other field
        // is a primitive.
        Intrinsics.checkNotNullParameter(unitType, "unitType");
        Intrinsics.checkNotNullParameter(rulerMode, "rulerMode");
        this.isNoAdsActive = isNoAdsActive;
        this.isMoreOptionsOpened = isMoreOptionsOpened;
        this.unitType = unitType;
        this.rulerCalibration = rulerCalibration;
        this.isLightUnavailable = isLightUnavailable;
        this.isLightOn = isLightOn;
        this.isAnimationNeeded = isAnimationNeeded;
        this.isInCalibrationMode = isInCalibrationMode;
        this.shouldVibrate = shouldVibrate;
        this.areaRulerAreaValue = areaRulerAreaValue;
        this.areaRulerHeightValue = areaRulerHeightValue;
        this.areaRulerWidthValue = areaRulerWidthValue;
        this.rulerMode = rulerMode;
        this.isMeasurementLocked = isMeasurementLocked;
        this.showClipboardInfo = showClipboardInfo;
        this.showNoteSavedInfo = showNoteSavedInfo;
        this.measuredLength = measuredLength;
        this.measuredSidesLength = measuredSidesLength;
        this.isUiHidden = isUiHidden;
        this.isDefaultNoteName = isDefaultNoteName;
        this.showErrorInfo = showErrorInfo;
    }

    // Each bit of mask selects the current value of the matching field instead of the given argument.
    public static RulerState copy$default(RulerState rulerState, boolean isNoAdsActive, boolean isMoreOptionsOpened, MeasurementUnit unitType, float rulerCalibration, boolean isLightUnavailable, boolean isLightOn, boolean isAnimationNeeded, boolean isInCalibrationMode, boolean shouldVibrate, float areaRulerAreaValue, float areaRulerHeightValue, float areaRulerWidthValue, RulerMode rulerMode, boolean isMeasurementLocked, boolean showClipboardInfo, boolean showNoteSavedInfo, float measuredLength, float measuredSidesLength, boolean isUiHidden, boolean isDefaultNoteName, NoteErrorType showErrorInfo, int mask, Object marker) {
        // Example: mask 2096895 sets every bit except 256, so the copy keeps every current field
        // but takes shouldVibrate from the argument. Arguments whose bit is set are never read, so
        // they may be null even for unitType and rulerMode.
        return rulerState.copy((mask & 1) != 0 ? rulerState.isNoAdsActive : isNoAdsActive, (mask & 2) != 0 ? rulerState.isMoreOptionsOpened : isMoreOptionsOpened, (mask & 4) != 0 ? rulerState.unitType : unitType, (mask & 8) != 0 ? rulerState.rulerCalibration : rulerCalibration, (mask & 16) != 0 ? rulerState.isLightUnavailable : isLightUnavailable, (mask & 32) != 0 ? rulerState.isLightOn : isLightOn, (mask & 64) != 0 ? rulerState.isAnimationNeeded : isAnimationNeeded, (mask & 128) != 0 ? rulerState.isInCalibrationMode : isInCalibrationMode, (mask & 256) != 0 ? rulerState.shouldVibrate : shouldVibrate, (mask & 512) != 0 ? rulerState.areaRulerAreaValue : areaRulerAreaValue, (mask & 1024) != 0 ? rulerState.areaRulerHeightValue : areaRulerHeightValue, (mask & 2048) != 0 ? rulerState.areaRulerWidthValue : areaRulerWidthValue, (mask & 4096) != 0 ? rulerState.rulerMode : rulerMode, (mask & 8192) != 0 ? rulerState.isMeasurementLocked : isMeasurementLocked, (mask & 16384) != 0 ? rulerState.showClipboardInfo : showClipboardInfo, (mask & 32768) != 0 ? rulerState.showNoteSavedInfo : showNoteSavedInfo, (mask & 65536) != 0 ? rulerState.measuredLength : measuredLength, (mask & 131072) != 0 ? rulerState.measuredSidesLength : measuredSidesLength, (mask & 262144) != 0 ? rulerState.isUiHidden : isUiHidden, (mask & 524288) != 0 ? rulerState.isDefaultNoteName : isDefaultNoteName, (mask & 1048576) != 0 ? rulerState.showErrorInfo : showErrorInfo);
    }

    public final RulerState copy(boolean isNoAdsActive, boolean isMoreOptionsOpened, MeasurementUnit unitType, float rulerCalibration, boolean isLightUnavailable, boolean isLightOn, boolean isAnimationNeeded, boolean isInCalibrationMode, boolean shouldVibrate, float areaRulerAreaValue, float areaRulerHeightValue, float areaRulerWidthValue, RulerMode rulerMode, boolean isMeasurementLocked, boolean showClipboardInfo, boolean showNoteSavedInfo, float measuredLength, float measuredSidesLength, boolean isUiHidden, boolean isDefaultNoteName, NoteErrorType showErrorInfo) {
        // Repeats the constructor's null checks, so a copy with a null unitType or rulerMode fails
        // here before any instance is built.
        Intrinsics.checkNotNullParameter(unitType, "unitType");
        Intrinsics.checkNotNullParameter(rulerMode, "rulerMode");
        return new RulerState(isNoAdsActive, isMoreOptionsOpened, unitType, rulerCalibration, isLightUnavailable, isLightOn, isAnimationNeeded, isInCalibrationMode, shouldVibrate, areaRulerAreaValue, areaRulerHeightValue, areaRulerWidthValue, rulerMode, isMeasurementLocked, showClipboardInfo, showNoteSavedInfo, measuredLength, measuredSidesLength, isUiHidden, isDefaultNoteName, showErrorInfo);
    }

    public final float getAreaRulerAreaValue() {
        return this.areaRulerAreaValue;
    }

    public final float getAreaRulerHeightValue() {
        return this.areaRulerHeightValue;
    }

    public final float getAreaRulerWidthValue() {
        return this.areaRulerWidthValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulerState)) {
            return false;
        }
        RulerState rulerState = (RulerState) obj;
        // Compares all twenty-one fields. Floats go through Float.compare, so two states holding
        // NaN can still be equal, while the enums and the nullable error field use ==.
        return this.isNoAdsActive == rulerState.isNoAdsActive && this.isMoreOptionsOpened == rulerState.isMoreOptionsOpened && this.unitType == rulerState.unitType && Float.compare(this.rulerCalibration, rulerState.rulerCalibration) == 0 && this.isLightUnavailable == rulerState.isLightUnavailable && this.isLightOn == rulerState.isLightOn && this.isAnimationNeeded == rulerState.isAnimationNeeded && this.isInCalibrationMode == rulerState.isInCalibrationMode && this.shouldVibrate == rulerState.shouldVibrate && Float.compare(this.areaRulerAreaValue, rulerState.areaRulerAreaValue) == 0 && Float.compare(this.areaRulerHeightValue, rulerState.areaRulerHeightValue) == 0 && Float.compare(this.areaRulerWidthValue, rulerState.areaRulerWidthValue) == 0 && this.rulerMode == rulerState.rulerMode && this.isMeasurementLocked == rulerState.isMeasurementLocked && this.showClipboardInfo == rulerState.showClipboardInfo && this.showNoteSavedInfo == rulerState.showNoteSavedInfo && Float.compare(this.measuredLength, rulerState.measuredLength) == 0 && Float.compare(this.measuredSidesLength, rulerState.measuredSidesLength) == 0 && this.isUiHidden == rulerState.isUiHidden && this.isDefaultNoteName == rulerState.isDefaultNoteName && this.showErrorInfo == rulerState.showErrorInfo;
    }

    public final float getCalibrationInUnit() {
        float unitSize;
        // A null unitType cannot reach this switch because the constructor rejects it. Any
        // constant other than IMPERIAL and METRIC throws NoWhenBranchMatchedException.
        switch (this.unitType) {
            case IMPERIAL:
                unitSize = Dimens.VALUES.getImperial();
                break;
            case METRIC:
                unitSize = Dimens.VALUES.getMetric();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Example: with METRIC selected and rulerCalibration at 1.5 times the metric size, the
        // ratio is 1.5 before roundToHundredths is applied. A default state therefore gives a
        // ratio of 1.0, assuming a non-zero metric size. A zero unit size would produce infinity
        // or NaN from float division rather than an exception.
        return RoundingKt.roundToHundredths(this.rulerCalibration / unitSize);
    }

    public final float getMeasuredLength() {
        return this.measuredLength;
    }

    public final float getMeasuredSidesLength() {
        return this.measuredSidesLength;
    }

    public int hashCode() {
        int noAdsHash = this.isNoAdsActive ? 1 : 0;
        int moreOptionsHash = this.isMoreOptionsOpened ? 1 : 0;
        // unitType and rulerMode are non-null after construction, so these hashCode calls cannot
        // throw.
        int unitTypeHash = this.unitType.hashCode();
        int calibrationHash = Float.hashCode(this.rulerCalibration);
        int lightUnavailableHash = this.isLightUnavailable ? 1 : 0;
        int lightOnHash = this.isLightOn ? 1 : 0;
        int animationHash = this.isAnimationNeeded ? 1 : 0;
        int calibrationModeHash = this.isInCalibrationMode ? 1 : 0;
        int vibrateHash = this.shouldVibrate ? 1 : 0;
        int areaValueHash = Float.hashCode(this.areaRulerAreaValue);
        int heightValueHash = Float.hashCode(this.areaRulerHeightValue);
        int widthValueHash = Float.hashCode(this.areaRulerWidthValue);
        int rulerModeHash = this.rulerMode.hashCode();
        int measurementLockedHash = this.isMeasurementLocked ? 1 : 0;
        int clipboardInfoHash = this.showClipboardInfo ? 1 : 0;
        int noteSavedInfoHash = this.showNoteSavedInfo ? 1 : 0;
        int measuredLengthHash = Float.hashCode(this.measuredLength);
        int measuredSidesLengthHash = Float.hashCode(this.measuredSidesLength);
        int uiHiddenHash = this.isUiHidden ? 1 : 0;
        int defaultNoteNameHash = this.isDefaultNoteName ? 1 : 0;
        NoteErrorType noteErrorType = this.showErrorInfo;
        // Folds the hashes in constructor order with multiplier 31, letting int overflow wrap. The
        // nullable error field contributes 0 when it is null.
        return (((((((((((((((((((noAdsHash * 31 + moreOptionsHash) * 31 + unitTypeHash) * 31 + calibrationHash)
                * 31 + lightUnavailableHash) * 31 + lightOnHash) * 31 + animationHash) * 31 + calibrationModeHash)
                * 31 + vibrateHash) * 31 + areaValueHash) * 31 + heightValueHash) * 31 + widthValueHash)
                * 31 + rulerModeHash) * 31 + measurementLockedHash) * 31 + clipboardInfoHash) * 31 + noteSavedInfoHash)
                * 31 + measuredLengthHash) * 31 + measuredSidesLengthHash) * 31 + uiHiddenHash) * 31 + defaultNoteNameHash)
                * 31 + (noteErrorType == null ? 0 : noteErrorType.hashCode());
    }

    public final float getRulerCalibration() {
        return this.rulerCalibration;
    }

    public final RulerMode getRulerMode() {
        return this.rulerMode;
    }

    public final boolean getShouldVibrate() {
        return this.shouldVibrate;
    }

    public final boolean getShowClipboardInfo() {
        return this.showClipboardInfo;
    }

    public final boolean getShowNoteSavedInfo() {
        return this.showNoteSavedInfo;
    }

    public final MeasurementUnit getUnitType() {
        return this.unitType;
    }

    public final boolean isAnimationNeeded() {
        return this.isAnimationNeeded;
    }

    public final boolean isDefaultNoteName() {
        return this.isDefaultNoteName;
    }

    public final boolean isInCalibrationMode() {
        return this.isInCalibrationMode;
    }

    public final boolean isLightOn() {
        return this.isLightOn;
    }

    public final boolean isLightUnavailable() {
        return this.isLightUnavailable;
    }

    public final boolean isMeasurementLocked() {
        return this.isMeasurementLocked;
    }

    public final boolean isMoreOptionsOpened() {
        return this.isMoreOptionsOpened;
    }

    public final boolean isUiHidden() {
        return this.isUiHidden;
    }

    public String toString() {
        return "RulerState(isNoAdsActive=" + this.isNoAdsActive + ", isMoreOptionsOpened=" + this.isMoreOptionsOpened + ", unitType=" + this.unitType + ", rulerCalibration=" + this.rulerCalibration + ", isLightUnavailable=" + this.isLightUnavailable + ", isLightOn=" + this.isLightOn + ", isAnimationNeeded=" + this.isAnimationNeeded + ", isInCalibrationMode=" + this.isInCalibrationMode + ", shouldVibrate=" + this.shouldVibrate + ", areaRulerAreaValue=" + this.areaRulerAreaValue + ", areaRulerHeightValue=" + this.areaRulerHeightValue + ", areaRulerWidthValue=" + this.areaRulerWidthValue + ", rulerMode=" + this.rulerMode + ", isMeasurementLocked=" + this.isMeasurementLocked + ", showClipboardInfo=" + this.showClipboardInfo + ", showNoteSavedInfo=" + this.showNoteSavedInfo + ", measuredLength=" + this.measuredLength + ", measuredSidesLength=" + this.measuredSidesLength + ", isUiHidden=" + this.isUiHidden + ", isDefaultNoteName=" + this.isDefaultNoteName + ", showErrorInfo=" + this.showErrorInfo + ")";
    }

    public RulerState(boolean isNoAdsActive, boolean isMoreOptionsOpened, MeasurementUnit unitType, float rulerCalibration, boolean isLightUnavailable, boolean isLightOn, boolean isAnimationNeeded, boolean isInCalibrationMode, boolean shouldVibrate, float areaRulerAreaValue, float areaRulerHeightValue, float areaRulerWidthValue, RulerMode rulerMode, boolean isMeasurementLocked, boolean showClipboardInfo, boolean showNoteSavedInfo, float measuredLength, float measuredSidesLength, boolean isUiHidden, boolean isDefaultNoteName, NoteErrorType showErrorInfo, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with a default: false, 0.0f, METRIC, the metric
        // Dimens size for calibration, NORMAL mode or a null error. For example, mask 4096 alone
        // replaces only rulerMode with NORMAL. The marker only separates this overload from the
        // main constructor and is not read.
        this((mask & 1) != 0 ? false : isNoAdsActive, (mask & 2) != 0 ? false : isMoreOptionsOpened, (mask & 4) != 0 ? MeasurementUnit.METRIC : unitType, (mask & 8) != 0 ? Dimens.VALUES.getMetric() : rulerCalibration, (mask & 16) != 0 ? false : isLightUnavailable, (mask & 32) != 0 ? false : isLightOn, (mask & 64) != 0 ? false : isAnimationNeeded, (mask & 128) != 0 ? false : isInCalibrationMode, (mask & 256) != 0 ? false : shouldVibrate, (mask & 512) != 0 ? 0.0f : areaRulerAreaValue, (mask & 1024) != 0 ? 0.0f : areaRulerHeightValue, (mask & 2048) != 0 ? 0.0f : areaRulerWidthValue, (mask & 4096) != 0 ? RulerMode.NORMAL : rulerMode, (mask & 8192) != 0 ? false : isMeasurementLocked, (mask & 16384) != 0 ? false : showClipboardInfo, (mask & 32768) != 0 ? false : showNoteSavedInfo, (mask & 65536) != 0 ? 0.0f : measuredLength, (mask & 131072) != 0 ? 0.0f : measuredSidesLength, (mask & 262144) != 0 ? false : isUiHidden, (mask & 524288) != 0 ? false : isDefaultNoteName, (mask & 1048576) != 0 ? null : showErrorInfo);
    }
}
