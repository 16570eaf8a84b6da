/*
 * Implements a one-argument Kotlin function that accepts any value, including null, and returns
 * Unit; callers can share INSTANCE.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Default beforeCleaning callback: does nothing with the value.
final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void consume(Object value) {
    }

    @Override
    public Object invoke(Object value) {
        consume(value);
        return Unit.INSTANCE;
    }
}
