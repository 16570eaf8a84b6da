/*
 * A one-argument function that ignores its argument and always returns null; listCategories passes
 * its static instance into ItemKeyLambda.
 */
package app.movies.components;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda implements Function1 {
        public static final NullKeyLambda instance = new NullKeyLambda();

        public NullKeyLambda() {
            super(1);
        }

        @Override
        public final Void invoke(Object obj) {
            return null;
        }
    }
