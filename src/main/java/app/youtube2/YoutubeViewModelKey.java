package app.youtube2;

import dagger.internal.Preconditions;

/**
 * Its only input is the class name string from YoutubeViewModelClassName.
 */
public final class YoutubeViewModelKey implements bh.d_2<java.lang.String> {
    
    public static java.lang.String getKey() {
        return Preconditions.checkNotNullFromProvides(YoutubeViewModelClassName.getClassName());
    }
}
