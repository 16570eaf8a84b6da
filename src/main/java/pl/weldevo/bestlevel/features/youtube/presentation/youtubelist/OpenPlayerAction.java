/*
 * Bound three-argument function reference that opens the player screen on its YoutubeFragment
 * receiver, passing a video id, a list of search ids and a category.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OpenPlayerAction extends FunctionReferenceImpl implements Function3 {
    OpenPlayerAction(Object receiver) {
        super(3, receiver, YoutubeFragment.class, "openYoutubePlayerFragment", "openYoutubePlayerFragment(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V", 0);
    }

    /**
     * The untyped arguments are cast in order: a String video id, a List of strings, then a String
     * category. A wrong type fails with ClassCastException before anything runs.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        openPlayerScreen((String) p1, (List<String>) p2, (String) p3);
        return Unit.INSTANCE;
    }

    public final void openPlayerScreen(String videoId, List<String> searchIdList, String category) {
        // All three values must be non-null; the first null one throws here, before any navigation
        // starts.
        Intrinsics.checkNotNullParameter(videoId, "p0");
        Intrinsics.checkNotNullParameter(searchIdList, "p1");
        Intrinsics.checkNotNullParameter(category, "p2");
        YoutubeFragment.openPlayer((YoutubeFragment) this.receiver, videoId, searchIdList, category);
    }
}
