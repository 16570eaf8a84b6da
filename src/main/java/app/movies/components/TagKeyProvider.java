/*
 * Turns an item index into keyFactory's value for tags.get(index); with NullKeyFactory it yields
 * null for each chosen tag of FilterScreen's LazyRow.
 */
package app.movies.components;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TagKeyProvider extends Lambda implements Function1 {
    final Function1 keyFactory;
    final List tags;

    public TagKeyProvider(Function1 function1, List list) {
        super(1);
        this.keyFactory = function1;
        this.tags = list;
    }

    public final Object invoke(int index) {
        return keyFactory.invoke(tags.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
