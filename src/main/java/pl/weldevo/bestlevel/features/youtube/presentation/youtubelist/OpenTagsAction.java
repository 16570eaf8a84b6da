/*
 * Bound zero-argument function reference that opens the tag screen by calling
 * YoutubeFragment.openTags. That helper in turn reaches the private openTagFragment.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenTagsAction extends FunctionReferenceImpl implements Function0 {
    OpenTagsAction(Object receiver) {
        super(0, receiver, YoutubeFragment.class, "openTagFragment", "openTagFragment()V", 0);
    }

    public final void openTagsScreen() {
        YoutubeFragment.openTags((YoutubeFragment) this.receiver);
    }

    @Override
    public Object invoke() {
        openTagsScreen();
        return Unit.INSTANCE;
    }
}
