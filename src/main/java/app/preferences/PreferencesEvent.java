/*
 * Events sent to the preferences screen's view model. Dismiss, Init and Open carry no data and
 * exist as single shared instances behind private constructors. They do not override equals, so
 * they match by identity, which works because INSTANCE is the only object of each. SetLanguage
 * carries a non-null language string and SetNoAds a flag, and both compare by value.
 */
package app.preferences;

import zi.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public interface PreferencesEvent extends ViewEvent {

    final class Dismiss implements PreferencesEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    final class SetNoAds implements PreferencesEvent {
        private boolean isEnabled;

        public final boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetNoAds)) {
                return false;
            }
            return this.isEnabled == ((SetNoAds) obj).isEnabled;
        }

        @Override
        public int hashCode() {
            return isEnabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "SetNoAds(isEnabled=" + isEnabled + ")";
        }
    }

    final class SetLanguage implements PreferencesEvent {
        private final String currentLanguage;

        public SetLanguage(String currentLanguage) {
            // Rejects null with an exception at construction, which lets hashCode call
            // currentLanguage.hashCode without a null check.
            Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
            this.currentLanguage = currentLanguage;
        }

        public final String getCurrentLanguage() {
            return currentLanguage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLanguage)) {
                return false;
            }
            SetLanguage setLanguage = (SetLanguage) obj;
            // Intrinsics.areEqual is a null-tolerant equals, used here to compare the two language
            // strings by content.
            return Intrinsics.areEqual(this.currentLanguage, setLanguage.currentLanguage);
        }

        @Override
        public int hashCode() {
            return currentLanguage.hashCode();
        }

        @Override
        public String toString() {
            return "SetLanguage(currentLanguage=" + currentLanguage + ")";
        }
    }

    final class Init implements PreferencesEvent {
        public static final Init INSTANCE = new Init();

        private Init() {
        }
    }

    final class Open implements PreferencesEvent {
        public static final Open INSTANCE = new Open();

        private Open() {
        }
    }
}
