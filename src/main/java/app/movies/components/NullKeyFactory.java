/*
 * Returns null for any item; TagKeyProvider uses the shared INSTANCE so every chosen tag gets a
 * null content type.
 */
package app.movies.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyFactory extends Lambda implements Function1 {
    public static final NullKeyFactory INSTANCE = new NullKeyFactory();

    public NullKeyFactory() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
