/*
 * Bound zero-argument function reference that opens the search screen for its receiver fragment
 * and returns Unit.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenSearchAction extends FunctionReferenceImpl implements Function0 {
    OpenSearchAction(Object receiver) {
        super(0, receiver, YoutubeFragment.class, "openSearchFragment", "openSearchFragment()V", 0);
    }

    public final void openSearchScreen() {
        // Goes through the static helper because openSearchFragment is private to YoutubeFragment.
        YoutubeFragment.openSearch((YoutubeFragment) this.receiver);
    }

    @Override
    public Object invoke() {
        openSearchScreen();
        return Unit.INSTANCE;
    }
}
