/*
 * Zero-argument callback that does nothing and returns Unit; FilterScreen uses the shared INSTANCE
 * as its close action when bit 0x40 of i2 is set.
 */
package app.movies.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void run() {}

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
