/*
 * Bound one-argument function reference that passes a clicked tag string to clickTag on the
 * YoutubeViewModel receiver.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClickTagAction extends FunctionReferenceImpl implements Function1 {
    ClickTagAction(Object receiver) {
        super(1, receiver, YoutubeViewModel.class, "clickTag", "clickTag(Ljava/lang/String;)V", 0);
    }

    public final void handleTagClick(String tag) {
        // A null tag fails here with an exception naming the parameter, so the view model never
        // receives null.
        Intrinsics.checkNotNullParameter(tag, "p0");
        ((YoutubeViewModel) this.receiver).clickTag(tag);
    }

    @Override
    public Object invoke(Object p1) {
        handleTagClick((String) p1);
        return Unit.INSTANCE;
    }
}
