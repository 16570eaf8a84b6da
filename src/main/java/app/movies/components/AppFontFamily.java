/*
 * Builds one FontFamily at class load from three font resources, each paired with a light, normal
 * or bold weight, and returns that same object to every caller that draws text.
 */
package app.movies.components;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import m2.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import pl.weldevo.bestlevel.R;

public final class AppFontFamily {

    private static final FontFamily fontFamily = FontFamilyKt.FontFamily(FontKt.b(R.font.light, FontWeight.Companion.getLight(), 0, 0, 12, null), FontKt.b(R.font.normal, FontWeight.Companion.getNormal(), 0, 0, 12, null), FontKt.b(R.font.bold, FontWeight.Companion.getBold(), 0, 0, 12, null));

    public static final FontFamily getFontFamily() {
        return fontFamily;
    }
}
