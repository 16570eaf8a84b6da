package settings.preferences.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        // Key is derived from the name above through Preconditions.d.
        return Preconditions.checkNotNullFromProvides(ViewModelNames.getViewModelName());
    }
}
