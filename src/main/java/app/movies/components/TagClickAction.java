/*
 * Click callback for one tag Button: on each run it reads tag.isChoose and passes tag.getId to
 * clearOneTag when the tag is chosen, or to addOneTag when it isn't, so a click toggles the tag
 * through the caller.
 */
package app.movies.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import youtube.TagDisplayable;

final class TagClickAction extends Lambda implements Function0 {
    final TagDisplayable tag;
    final Function1<String, Unit> clearOneTag;
    final Function1<String, Unit> addOneTag;

    TagClickAction(TagDisplayable tagDisplayable, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12) {
        super(0);
        this.tag = tagDisplayable;
        // The casts only narrow the wildcard types; the same function objects are stored.
        this.clearOneTag = (Function1<String, Unit>) function1;
        this.addOneTag = (Function1<String, Unit>) function12;
    }

    public final void run() {
        (tag.isChoose() ? clearOneTag : addOneTag).invoke(tag.getId());
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
