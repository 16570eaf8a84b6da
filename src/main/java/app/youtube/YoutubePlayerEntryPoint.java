/*
 * HiltFragment casts its generated component to this interface to inject the player fragment.
 */
package app.youtube;

import pl.weldevo.bestlevel.features.youtube.presentation.player.YoutubePlayerFragment;

public interface YoutubePlayerEntryPoint {
   void injectFragment(YoutubePlayerFragment fragment);
}
