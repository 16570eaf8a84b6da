/*
 * Dagger factory that returns the ViewModel class name as a key, null-checked on each call; get
 * and the static getKey return the same value.
 */
package app.youtube2;

import dagger.internal.Preconditions;

public final class YoutubeViewModelKey implements dagger.internal.Factory<java.lang.String> {
    
    public static java.lang.String getKey() {
        return Preconditions.checkNotNullFromProvides(YoutubeViewModelClassName.getClassName());
    }

    @Override
    public java.lang.String get() {
        return getKey();
    }
}
