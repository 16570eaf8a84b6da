/*
 * Immutable snapshot of the preferences screen: the alarm and keep-screen-on switches, angle unit,
 * language, theme and whether no-ads is active. Changes are made by building a new instance
 * through copy or copy$default, where a bit mask picks which fields keep their current values. The
 * masked constructor fills unset fields with defaults. Every path that stores angleUnit, language
 * or theme rejects null, so equals, hashCode and toString can use these fields directly.
 */
package app.preferences;

import app.geo.Layout;
import app.geo.Variant;

import zi.ViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesState implements ViewState {
    private final boolean alarmEnabled;
    private final boolean keepScreenOnEnabled;
    private final Variant angleUnit;
    private final String language;
    private final Layout theme;
    private final boolean noAdsActive;

    public PreferencesState() {
        // Mask 63 is binary 111111, so all six bits are set and every argument is replaced by its
        // default: false, false, VariantB, an empty language, LayoutLeft and false.
        this(false, false, null, null, null, false, 63, null);
    }

    public PreferencesState(boolean alarmEnabled, boolean keepScreenOnEnabled, Variant angleUnit, String language, Layout theme, boolean noAdsActive) {
        Intrinsics.checkNotNullParameter(angleUnit, "angleUnit");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.alarmEnabled = alarmEnabled;
        this.keepScreenOnEnabled = keepScreenOnEnabled;
        this.angleUnit = angleUnit;
        this.language = language;
        this.theme = theme;
        this.noAdsActive = noAdsActive;
    }

    /**
     * Each set bit in mask keeps the matching field from preferencesState instead of the argument:
     * bit 1 is alarm, 2 keep-screen-on, 4 angle unit, 8 language, 16 theme and 32 no-ads. For
     * example, mask 47 (63 minus 16) keeps everything except the theme, which comes from the
     * argument. The marker is not read.
     */
    public static PreferencesState copy$default(PreferencesState preferencesState, boolean alarmEnabled, boolean keepScreenOnEnabled, Variant angleUnit, String language, Layout theme, boolean noAdsActive, int mask, Object marker) {
        if ((mask & 1) != 0) {
            alarmEnabled = preferencesState.alarmEnabled;
        }
        if ((mask & 2) != 0) {
            keepScreenOnEnabled = preferencesState.keepScreenOnEnabled;
        }
        if ((mask & 4) != 0) {
            angleUnit = preferencesState.angleUnit;
        }
        if ((mask & 8) != 0) {
            language = preferencesState.language;
        }
        if ((mask & 16) != 0) {
            theme = preferencesState.theme;
        }
        if ((mask & 32) != 0) {
            noAdsActive = preferencesState.noAdsActive;
        }
        return preferencesState.copy(alarmEnabled, keepScreenOnEnabled, angleUnit, language, theme, noAdsActive);
    }

    public final PreferencesState copy(boolean alarmEnabled, boolean keepScreenOnEnabled, Variant angleUnit, String language, Layout theme, boolean noAdsActive) {
        Intrinsics.checkNotNullParameter(angleUnit, "angleUnit");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(theme, "theme");
        return new PreferencesState(alarmEnabled, keepScreenOnEnabled, angleUnit, language, theme, noAdsActive);
    }

    public final Variant getAngleUnit() {
        return this.angleUnit;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final Layout getTheme() {
        return this.theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferencesState)) {
            return false;
        }
        PreferencesState preferencesState = (PreferencesState) obj;
        return this.alarmEnabled == preferencesState.alarmEnabled && this.keepScreenOnEnabled == preferencesState.keepScreenOnEnabled && Intrinsics.areEqual(this.angleUnit, preferencesState.angleUnit) && Intrinsics.areEqual(this.language, preferencesState.language) && Intrinsics.areEqual(this.theme, preferencesState.theme) && this.noAdsActive == preferencesState.noAdsActive;
    }

    public final boolean isAlarmEnabled() {
        return this.alarmEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order, multiplying by 31 at each step, and covers the
        // same six fields as equals, so equal states hash alike.
        int result = this.alarmEnabled ? 1 : 0;
        result = result * 31 + (this.keepScreenOnEnabled ? 1 : 0);
        result = result * 31 + this.angleUnit.hashCode();
        result = result * 31 + this.language.hashCode();
        result = result * 31 + this.theme.hashCode();
        return result * 31 + (this.noAdsActive ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PreferencesState(isAlarmEnabled=" + this.alarmEnabled + ", isKeepScreenOnEnabled=" + this.keepScreenOnEnabled + ", angleUnit=" + this.angleUnit + ", language=" + this.language + ", theme=" + this.theme + ", isNoAdsActive=" + this.noAdsActive + ')';
    }

    public PreferencesState(boolean alarmEnabled, boolean keepScreenOnEnabled, Variant angleUnit, String language, Layout theme, boolean noAdsActive, int mask, DefaultConstructorMarker marker) {
        // Here a set bit means the default replaces the argument, the reverse of copy$default,
        // where a set bit keeps the existing field.
        this((mask & 1) != 0 ? false : alarmEnabled, (mask & 2) != 0 ? false : keepScreenOnEnabled, (mask & 4) != 0 ? Variant.VariantB.INSTANCE : angleUnit, (mask & 8) != 0 ? "" : language, (mask & 16) != 0 ? Layout.LayoutLeft.INSTANCE : theme, (mask & 32) != 0 ? false : noAdsActive);
    }
}
