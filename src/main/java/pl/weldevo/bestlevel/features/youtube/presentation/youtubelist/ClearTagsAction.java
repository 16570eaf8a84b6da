/*
 * Bound function reference that clears every selected tag on the YoutubeViewModel given at
 * construction. invoke takes no arguments, calls clearAllTag on that receiver and returns Unit.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClearTagsAction extends FunctionReferenceImpl implements Function0 {
    ClearTagsAction(Object receiver) {
        super(0, receiver, YoutubeViewModel.class, "clearAllTag", "clearAllTag()V", 0);
    }

    public final void handleClearAllTags() {
        ((YoutubeViewModel) this.receiver).clearAllTag();
    }

    @Override
    public Object invoke() {
        handleClearAllTags();
        return Unit.INSTANCE;
    }
}
