/*
 * Draws the filter button's label: one composable body reads the filterButtonText string and the
 * white color resource and passes them to the Material Text with size 16 sp, normal weight and the
 * shared AppFontFamily. ComposableHolder wraps the single INSTANCE once, under the same key
 * 1066069099 this body traces with, and exposes it as the row content of a Button.
 */
package app.movies.components;

import kotlin.Unit;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s2.TextAlign;
import androidx.compose.material.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import pl.weldevo.bestlevel.R;

final class ButtonTextContent extends Lambda implements Function3 {
    public static final ButtonTextContent INSTANCE = new ButtonTextContent();

    ButtonTextContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridge for callers that see only the generic Function3: it casts the row scope and
        // composer, unboxes the flags from any Number, runs the typed body and returns Unit.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip when the composer reports nothing changed
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1066069099, i, -1, "com.example.videoapp.features.youtube.presentation.components.ComposableSingletons$FilterScreenKt.lambda-1.<anonymous> (FilterScreen.kt:165)");
            }
            String id = StringResources_androidKt.stringResource(R.string.filterButtonText, composer, 0);
            long sp = TextUnitKt.getSp(16);
            FontFamily fontFamily = AppFontFamily.getFontFamily();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            int textAlign = TextAlign.Companion.f();
            TextKt.Text(id,
                    null, ColorResources_androidKt.colorResource(R.color.white, composer, 0), sp, null,
                    fontWeight, fontFamily, 0L, null, TextAlign.g(textAlign), 0L,
                    0, false, 0, null,
                    null, composer, 1772544, 0, 64914);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when the flags masked with 81 equal 16 and the composer is skipping;
            // the text emitted on the previous run is kept as it was.
            composer.skipToGroupEnd();
        }
    }
}
