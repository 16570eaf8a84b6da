/*
 * Defines the events of the save-measurement screen as ViewEvent values. SaveInvoked carries the
 * entered title and the default flag, SetError toggles an error indicator, and Idle is one shared
 * instance with no data. SaveInvoked and SetError define value equality over all their fields, so
 * two events with equal contents compare and hash equally.
 */
package app.ruler.savemeasurement;

import java.util.Objects;

import zi.ViewEvent;

public abstract interface SaveMeasurementEvent extends ViewEvent {

    public static final class SaveInvoked implements app.ruler.savemeasurement.SaveMeasurementEvent {
        private final java.lang.String title;
        private final boolean isDefaultChecked;

        /**
         * The title is stored as given; equals compares it with Objects.equals.
         */
        public SaveInvoked(java.lang.String title, boolean isDefaultChecked) {
            this.title = title;
            this.isDefaultChecked = isDefaultChecked;
        }

        public final java.lang.String getTitle() {
            return title;
        }

        public final boolean isDefaultChecked() {
            return isDefaultChecked;
        }
        
        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveInvoked)) {
                return false;
            }
            SaveInvoked that = (SaveInvoked) other;
            if (!Objects.equals(title, that.title)) {
                return false;
            }
            return isDefaultChecked == that.isDefaultChecked;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Combines title then flag with multiplier 31; for example, title "a" (hash 97) with
            // the flag set gives 97*31+1 = 3008.
            return title.hashCode() * 31 + (isDefaultChecked ? 1 : 0);
        }
        
        @java.lang.Override()
        public java.lang.String toString() {
            return "SaveInvoked(title=" + title + ", isDefaultChecked=" + isDefaultChecked + ")";
        }
    }

    /**
     * Has no fields and does not override equals, so comparison is by identity against INSTANCE.
     */
    public static final class Idle implements app.ruler.savemeasurement.SaveMeasurementEvent {
        public static final app.ruler.savemeasurement.SaveMeasurementEvent.Idle INSTANCE = new app.ruler.savemeasurement.SaveMeasurementEvent.Idle();

        /**
         * Private, so INSTANCE is the only Idle.
         */
        private Idle() {
        }
    }

    public static final class SetError implements app.ruler.savemeasurement.SaveMeasurementEvent {
        private final boolean isShown;
        
        public SetError(boolean isShown) {
            this.isShown = isShown;
        }
        
        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetError)) {
                return false;
            }
            SetError that = (SetError) other;
            return isShown == that.isShown;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Maps true to 1 and false to 0, which matches equals comparing only isShown.
            return isShown ? 1 : 0;
        }
        
        @java.lang.Override()
        public java.lang.String toString() {
            return "SetError(isShown=" + isShown + ")";
        }
        
        public final boolean isShown() {
            return isShown;
        }
    }
}
