/*
 * Holds the immutable view state of the save-measurement screen: whether the entered name is
 * invalid, whether to save as default, and whether to save with a title. Updates go through copy.
 * The mask-based constructor and copy$default let callers pass only some fields, with the rest
 * falling back to false or to the current value.
 */
package app.ruler.savemeasurement;

import zi.ViewState;

public final class SaveMeasurementState implements ViewState {
    private final boolean isNameInvalid;
    private final boolean saveDefault;
    private final boolean saveWithTitle;

    public SaveMeasurementState() {
        // Mask 7 sets all three low bits, so every field becomes false.
        this(false, false, false, 7, null);
    }
    
    public SaveMeasurementState(boolean isNameInvalid, boolean saveDefault, boolean saveWithTitle) {
        this.isNameInvalid = isNameInvalid;
        this.saveDefault = saveDefault;
        this.saveWithTitle = saveWithTitle;
    }

    // Each set bit of defaultsMask replaces the matching argument with false.
    public SaveMeasurementState(boolean isNameInvalid, boolean saveDefault, boolean saveWithTitle, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 maps to isNameInvalid, bit 2 to saveDefault and bit 4 to saveWithTitle; for
        // example, mask 5 forces isNameInvalid and saveWithTitle to false and keeps saveDefault
        // from the argument.
        this((defaultsMask & 1) != 0 ? false : isNameInvalid, (defaultsMask & 2) != 0 ? false : saveDefault, (defaultsMask & 4) != 0 ? false : saveWithTitle);
    }

    // Each set bit of defaultsMask keeps the matching value of state.
    public static SaveMeasurementState copy$default(SaveMeasurementState state, boolean isNameInvalid, boolean saveDefault, boolean saveWithTitle, int defaultsMask, Object unused) {
        // Uses the same bit mapping; for example, mask 6 takes isNameInvalid from the argument and
        // keeps saveDefault and saveWithTitle from state.
        return state.copy((defaultsMask & 1) != 0 ? state.isNameInvalid : isNameInvalid, (defaultsMask & 2) != 0 ? state.saveDefault : saveDefault, (defaultsMask & 4) != 0 ? state.saveWithTitle : saveWithTitle);
    }

    public final SaveMeasurementState copy(boolean isNameInvalid, boolean saveDefault, boolean saveWithTitle) {
        return new SaveMeasurementState(isNameInvalid, saveDefault, saveWithTitle);
    }

    public final boolean getSaveDefault() {
        return saveDefault;
    }

    public final boolean getSaveWithTitle() {
        return saveWithTitle;
    }
    
    public final boolean isNameInvalid() {
        return isNameInvalid;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveMeasurementState)) {
            return false;
        }
        SaveMeasurementState that = (SaveMeasurementState) other;
        if (isNameInvalid != that.isNameInvalid) {
            return false;
        }
        if (saveDefault != that.saveDefault) {
            return false;
        }
        return saveWithTitle == that.saveWithTitle;
    }

    @java.lang.Override()
    public int hashCode() {
        // Folds the three flags in field order with multiplier 31; for example, (true, false,
        // true) gives (1*31+0)*31+1 = 962.
        int result = isNameInvalid ? 1 : 0;
        result = result * 31 + (saveDefault ? 1 : 0);
        result = result * 31 + (saveWithTitle ? 1 : 0);
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "SaveMeasurementState(isNameInvalid=" + isNameInvalid + ", saveDefault=" + saveDefault + ", saveWithTitle=" + saveWithTitle + ")";
    }
}
