/*
 * Immutable view state holding only whether the no-ads purchase was made. copy returns a new
 * instance, and equals and hashCode use that one flag, hashing true to 1 and false to 0.
 */
package app.preferences;

import zi.ViewState;

public final class SettingsState implements ViewState {
    private final boolean isNoAdsBought;

    public SettingsState(boolean isNoAdsBought) {
        this.isNoAdsBought = isNoAdsBought;
    }

    public final SettingsState copy(boolean isNoAdsBought) {
        return new SettingsState(isNoAdsBought);
    }

    public final boolean getNoAdsBought() {
        return this.isNoAdsBought;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        return this.isNoAdsBought == ((SettingsState) obj).isNoAdsBought;
    }

    @Override
    public int hashCode() {
        return this.isNoAdsBought ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SettingsState(isNoAdsBought=" + this.isNoAdsBought + ')';
    }
}
