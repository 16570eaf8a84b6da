package app.angleunit.injection;

import bh.d_2;
import bh.g_2;

public final class AngleUnitViewModelKey implements d_2<String> {
    /**
     * The key is built from the class name string in AngleUnitViewModelName.
     */
    public static String viewModelKey() {
        return g_2.d(AngleUnitViewModelName.viewModelClassName());
    }
}
