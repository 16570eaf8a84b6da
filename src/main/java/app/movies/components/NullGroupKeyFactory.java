/*
 * One-argument function that returns null for any item; FilterScreen wraps the shared INSTANCE in
 * GroupKeyProvider to give every group a null content type.
 */
package app.movies.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullGroupKeyFactory extends Lambda implements Function1 {
    public static final NullGroupKeyFactory INSTANCE = new NullGroupKeyFactory();

    public NullGroupKeyFactory() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
