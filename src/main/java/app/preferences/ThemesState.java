/*
 * Immutable state for the theme screen: the chosen theme, whether no-ads is active and whether the
 * screen should be recreated. New states come from copy or copy$default, where mask bits choose
 * which fields keep their current values. The masked constructor fills unset fields with defaults.
 */
package app.preferences;

import app.geo.Layout;

import zi.ViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemesState implements ViewState {
    private final Layout chosenTheme;
    private final boolean noAdsActive;
    private final boolean shouldRecreate;

    public ThemesState() {
        // Mask 7 sets all three bits, giving LayoutLeft, no-ads off and no recreate.
        this(null, false, false, 7, null);
    }

    public ThemesState(Layout chosenTheme, boolean noAdsActive, boolean shouldRecreate) {
        Intrinsics.checkNotNullParameter(chosenTheme, "chosenTheme");
        this.chosenTheme = chosenTheme;
        this.noAdsActive = noAdsActive;
        this.shouldRecreate = shouldRecreate;
    }

    /**
     * A set bit keeps the field from themesState: bit 1 is the chosen theme, 2 no-ads and 4
     * recreate. For example, mask 3 keeps the theme and no-ads and takes shouldRecreate from the
     * argument. The marker is not read.
     */
    public static ThemesState copy$default(ThemesState themesState, Layout chosenTheme, boolean noAdsActive, boolean shouldRecreate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chosenTheme = themesState.chosenTheme;
        }
        if ((mask & 2) != 0) {
            noAdsActive = themesState.noAdsActive;
        }
        if ((mask & 4) != 0) {
            shouldRecreate = themesState.shouldRecreate;
        }
        return themesState.copy(chosenTheme, noAdsActive, shouldRecreate);
    }

    public final ThemesState copy(Layout chosenTheme, boolean noAdsActive, boolean shouldRecreate) {
        Intrinsics.checkNotNullParameter(chosenTheme, "chosenTheme");
        return new ThemesState(chosenTheme, noAdsActive, shouldRecreate);
    }

    public final Layout getChosenTheme() {
        return this.chosenTheme;
    }

    public final boolean getShouldRecreate() {
        return this.shouldRecreate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemesState)) {
            return false;
        }
        ThemesState themesState = (ThemesState) obj;
        return Intrinsics.areEqual(this.chosenTheme, themesState.chosenTheme) && this.noAdsActive == themesState.noAdsActive && this.shouldRecreate == themesState.shouldRecreate;
    }

    @Override
    public int hashCode() {
        // Starts from the theme's hash and folds in the two flags with factor 31, over the same
        // fields that equals compares.
        int result = this.chosenTheme.hashCode();
        result = result * 31 + (this.noAdsActive ? 1 : 0);
        return result * 31 + (this.shouldRecreate ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ThemesState(chosenTheme=" + this.chosenTheme + ", isNoAdsActive=" + this.noAdsActive + ", shouldRecreate=" + this.shouldRecreate + ')';
    }

    public ThemesState(Layout chosenTheme, boolean noAdsActive, boolean shouldRecreate, int mask, DefaultConstructorMarker marker) {
        // A set bit here swaps in the default, the reverse of copy$default.
        this((mask & 1) != 0 ? Layout.LayoutLeft.INSTANCE : chosenTheme, (mask & 2) != 0 ? false : noAdsActive, (mask & 4) != 0 ? false : shouldRecreate);
    }
}
