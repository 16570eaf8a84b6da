/*
 * Event carrying whether the no-ads purchase has been made. SetNoAdsBought compares and hashes by
 * that single flag, so two events with the same value are equal and hash to 1 or 0.
 */
package app.preferences;

import zi.ViewEvent;

public interface NoAdsEvent extends ViewEvent {

    final class SetNoAdsBought implements NoAdsEvent {
        private final boolean isNoAdsBought;

        public SetNoAdsBought(boolean isNoAdsBought) {
            this.isNoAdsBought = isNoAdsBought;
        }

        public final boolean isNoAdsBought() {
            return isNoAdsBought;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetNoAdsBought)) {
                return false;
            }
            return this.isNoAdsBought == ((SetNoAdsBought) obj).isNoAdsBought;
        }

        @Override
        public int hashCode() {
            return isNoAdsBought ? 1 : 0;
        }

        @Override
        public String toString() {
            return "SetNoAds(isNoAdsBought=" + isNoAdsBought + ")";
        }
    }
}
