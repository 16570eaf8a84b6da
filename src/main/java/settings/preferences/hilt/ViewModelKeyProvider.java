package settings.preferences.hilt;

import bh.d_2;
import bh.g_2;

public final class ViewModelKeyProvider implements d_2<String> {
    public static String getViewModelKey() {
        // Key is derived from the name above through g_2.d.
        return g_2.d(ViewModelNames.getViewModelName());
    }
}
