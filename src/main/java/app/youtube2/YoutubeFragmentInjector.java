/*
 * Member-injection entry point that YoutubeBaseFragment.inject reaches by casting its generated
 * component.
 */
package app.youtube2;

import pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeFragment;

public abstract interface YoutubeFragmentInjector {
    
    public abstract void inject(YoutubeFragment fragment);
}
