/*
 * Composable label for one tag Button in TagRow: the tag's title in bold app font and tagText
 * colour, on one line without soft wrap. The Button calls it with its RowScope, a composer and
 * flags. The tag is fixed at construction, so TagRow creates one per tag.
 */
package app.movies.components;

import k0.BackgroundKt;
import n0.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import q0.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import l1.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import s2.TextOverflow;
import t2.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import pl.weldevo.bestlevel.R;
import kotlin.jvm.internal.Lambda;


import youtube.TagDisplayable;

final class TagButtonContent extends Lambda implements Function3 {
    final TagDisplayable tag;

    TagButtonContent(TagDisplayable tagDisplayable) {
        super(3);
        this.tag = tagDisplayable;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skipped when i2 matches the skip pattern and the composer is skipping.
        if ((i2 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(783794151, i2, -1,
                        "com.example.bestlevel.features.youtube.presentation.components.TagRow.<anonymous>.<anonymous> (FilterScreen.kt:253)");
            }
            String title = tag.getTitle();
            FontFamily fontFamily = AppFontFamily.getFontFamily();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long textColor = ColorResources_androidKt.colorResource(R.color.tagText, composer, 0);
            int overflow = TextOverflow.Companion.b();
            Modifier.Companion modifier = Modifier.Companion;
            long backgroundColor = Color.Companion.d();
            float smallSpacing = 4;
            // Background from Color.Companion.d() with a RoundedCornerShape from 4; smallSpacing
            // also supplies the top and bottom values and 12 the two horizontal ones passed to
            // PaddingKt.i.
            Modifier backgroundModifier = BackgroundKt.a(modifier, backgroundColor, RoundedCornerShapeKt.c(Dp.f(smallSpacing)));
            float top = Dp.f(smallSpacing);
            float bottom = Dp.f(smallSpacing);
            float horizontalPadding = 12;
            TextKt.Text(title, PaddingKt.i(backgroundModifier, Dp.f(horizontalPadding), top, Dp.f(horizontalPadding), bottom), textColor, 0L, null,
                    fontWeight, fontFamily, 0L, null, null, 0L, overflow, false, 1, null, null, composer, 1769472, 3120, 55192);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
