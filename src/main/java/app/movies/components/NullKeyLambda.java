package app.movies.components;

import functions.Function1;

import qh.Lambda;

/**
 * Returns null for any input, so every item maps to the same value.
 */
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
