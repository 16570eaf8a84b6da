package settings.preferences.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        // Key is derived from the name above through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(ViewModelNames.getViewModelName());
    }
}
