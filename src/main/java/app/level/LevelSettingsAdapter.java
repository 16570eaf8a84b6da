/*
 * Implements UserPreferencesRepository on top of a LevelPreferences store, translating each call
 * into the store's own settings. The inverted flag maps to the note-name-default setting, and the
 * Variant unit maps to an AngleUnit. Calibration angles are written as two numbers and read back
 * as a LatLng built from the stored pitch and roll. reset clears only the calibration.
 */
package app.level;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.geo.LatLng;
import app.geo.Variant;
import app.geo.Variant.VariantA;
import app.geo.Variant.VariantB;

import app.level.prefs.LevelPreferences;
import app.level.prefs.LevelPreferences.CalibrationLevel;
import app.level.prefs.LevelPreferences.Companion.AngleUnit;

import app.repository.UserPreferencesRepository;

public final class LevelSettingsAdapter implements UserPreferencesRepository {
    public LevelSettingsAdapter(LevelPreferences levelSharedPrefs) {
        Intrinsics.checkNotNullParameter(levelSharedPrefs, "levelSharedPrefs");
        prefs = levelSharedPrefs;
    }

    @Override
    public void setInverted(boolean inverted) {
        prefs.setNoteNameDefault(inverted);
    }

    @Override
    public void setCalibrationAngles(LatLng calibrationAngles) {
        Intrinsics.checkNotNullParameter(calibrationAngles, "calibrationAngles");
        // Longitude is passed first and latitude second. getCalibrationAngles reads the pair back
        // as pitch then roll, so changing the order on either side swaps the two axes.
        prefs.setCalibration(calibrationAngles.getLongitude(), calibrationAngles.getLatitude());
    }

    @Override
    public boolean isInverted() {
        return prefs.isNoteNameDefault();
    }

    @Override
    public Variant getUnit() {
        Variant unit;
        // PERCENT maps to VariantA and DEGREE maps to VariantB; any other stored unit throws
        // NoWhenBranchMatchedException.
        switch (prefs.getAngleUnit()) {
            case PERCENT:
                unit = VariantA.INSTANCE;
                break;
            case DEGREE:
                unit = VariantB.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return unit;
    }

    @Override
    public void setUnit(Variant unit) {
        AngleUnit angleUnit;

        Intrinsics.checkNotNullParameter(unit, "unit");
        LevelPreferences levelPrefs = prefs;
        // Reverse of getUnit: VariantB stores DEGREE and VariantA stores PERCENT. Any other
        // Variant throws before anything is written.
        if (Intrinsics.areEqual(unit, VariantB.INSTANCE)) {
            angleUnit = AngleUnit.DEGREE;
        } else {
            if (!Intrinsics.areEqual(unit, VariantA.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            angleUnit = AngleUnit.PERCENT;
        }
        levelPrefs.setAngleUnit(angleUnit);
    }

    @Override
    public void reset() {
        // Only calibration is cleared; the inverted flag and the unit keep their values.
        prefs.resetCalibration();
    }

    @Override
    public LatLng getCalibrationAngles() {
        CalibrationLevel level = prefs.getCalibration();
        return new LatLng(level.getPitch(), level.getRoll());
    }

    private final LevelPreferences prefs;
}
