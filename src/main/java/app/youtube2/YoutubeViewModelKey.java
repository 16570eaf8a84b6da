package app.youtube2;

import bh.g_2;

/**
 * Its only input is the class name string from YoutubeViewModelClassName.
 */
public final class YoutubeViewModelKey implements bh.d_2<java.lang.String> {
    
    public static java.lang.String getKey() {
        return g_2.d(YoutubeViewModelClassName.getClassName());
    }
}
