/*
 * Events for the theme screen: ChooseTheme carries the selected non-null Layout, SetNoAdsActive
 * carries a flag, and Close is a single shared instance. The two data-carrying events compare by
 * value, so the same theme or flag sent twice yields equal events.
 */
package app.preferences;

import app.geo.Layout;

import zi.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public interface ThemeEvent extends ViewEvent {

    final class ChooseTheme implements ThemeEvent {
        private final Layout theme;

        public ChooseTheme(Layout theme) {
            // Rejects null so that hashCode and equals can use theme without guarding it.
            Intrinsics.checkNotNullParameter(theme, "theme");
            this.theme = theme;
        }

        public final Layout getTheme() {
            return theme;
        }

        @Override
        public String toString() {
            return "ChooseTheme(theme=" + this.theme + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChooseTheme)) {
                return false;
            }
            ChooseTheme chooseTheme = (ChooseTheme) obj;
            return Intrinsics.areEqual(this.theme, chooseTheme.theme);
        }

        @Override
        public int hashCode() {
            return this.theme.hashCode();
        }
    }

    final class SetNoAdsActive implements ThemeEvent {
        private final boolean isActive;

        public SetNoAdsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public final boolean isActive() {
            return isActive;
        }

        @Override
        public String toString() {
            return "SetNoAdsActive(isActive=" + this.isActive + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetNoAdsActive)) {
                return false;
            }
            return this.isActive == ((SetNoAdsActive) obj).isActive;
        }

        @Override
        public int hashCode() {
            return this.isActive ? 1 : 0;
        }
    }

    final class Close implements ThemeEvent {
        public static final Close INSTANCE = new Close();

        /**
         * The private constructor keeps INSTANCE as the only Close object, so identity comparison
         * is enough without an equals override.
         */
        private Close() {
        }
    }
}
