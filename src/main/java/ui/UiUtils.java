/*
 * Holds static helpers only, and the private constructor prevents instances.
 */
package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Small view helpers for the screens. */
public final class UiUtils {
    private static final long TOOLTIP_DURATION_MS = 2000L;

    private UiUtils() {
    }

    /** Shows the info view over the screen for two seconds, while the fragment has its view. */
    public static void showTooltip(Fragment fragment, View tooltip) {
        tooltip.setVisibility(View.VISIBLE);
        tooltip.postDelayed(() -> {
            // Each call posts its own hide, so a second call within two seconds is hidden by the
            // first call's timer. A fragment without its view skips the hide.
            if (fragment.getView() != null) {
                tooltip.setVisibility(View.GONE);
            }
        }, TOOLTIP_DURATION_MS);
    }
}
