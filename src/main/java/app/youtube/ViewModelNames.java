/*
 * Holds the fully qualified class name of the player view-model as a constant string.
 */
package app.youtube;

public final class ViewModelNames {
   public static String getViewModelClassName() {
      return "pl.weldevo.bestlevel.features.youtube.presentation.player.YoutubePlayerViewModel";
   }
}
