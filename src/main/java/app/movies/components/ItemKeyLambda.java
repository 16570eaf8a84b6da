/*
 * Turns a per-element function into an index-based one: for an index it fetches that element of
 * the list and returns keyFunction's result for it. listCategories pairs it with NullKeyLambda, so
 * every index yields null.
 */
package app.movies.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyLambda extends Lambda implements Function1 {

        final Function1 keyFunction;
        final List list;

        public ItemKeyLambda(Function1 keyFunction, List list) {
            super(1);
            this.keyFunction = keyFunction;
            this.list = list;
        }

        public final Object invoke(int index) {
            return this.keyFunction.invoke(this.list.get(index));
        }

        @Override
        public Object invoke(Object obj) {
            return invoke(((Number) obj).intValue());
        }
    }
