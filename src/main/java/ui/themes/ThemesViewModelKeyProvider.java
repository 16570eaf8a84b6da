package ui.themes;

import bh.d_2;
import bh.g_2;

public final class ThemesViewModelKeyProvider implements d_2<String> {
    public static String getViewModelKey() {
        // The key comes from the constant class name above, not from any instance.
        return g_2.d(ThemesViewModelNames.getViewModelClassName());
    }
}
