/*
 * Holds the filter button's label as one static composable lambda, built at class load by wrapping
 * ButtonTextContent.INSTANCE under key 1066069099, and returns it through the getter.
 */
package app.movies.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ComposableHolder {

    public final static ComposableHolder instance = new ComposableHolder();

    /**
     * Public and not final, so reassigning it changes what getFilterButtonContent returns.
     */
    public static Function3<RowScope, Composer, Integer, Unit> filterButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1066069099, false, ButtonTextContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getFilterButtonContent() {
        return filterButtonContent;
    }
}
