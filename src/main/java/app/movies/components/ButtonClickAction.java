/*
 * Adapts a click callback into a zero-argument Lambda whose invoke runs the wrapped clickAction
 * and returns Unit; EmptyTagsItem stores one in the composer and replaces it when clearAllTag
 * changes.
 */
package app.movies.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ButtonClickAction extends Lambda implements Function0 {
    final Function0<Unit> clickAction;

    ButtonClickAction(Function0<Unit> function0) {
        super(0);
        this.clickAction = function0;
    }

    public final void run() {
        clickAction.invoke();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
