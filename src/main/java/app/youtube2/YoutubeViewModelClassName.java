/*
 * Holds the fully qualified ViewModel class name string that YoutubeViewModelKey hands out as its
 * key.
 */
package app.youtube2;

public final class YoutubeViewModelClassName {
    
    private static final java.lang.String className = "pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeViewModel";
    
    public static java.lang.String getClassName() {
        return className;
    }
}
