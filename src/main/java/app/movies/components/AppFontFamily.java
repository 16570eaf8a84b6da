package app.movies.components;

import m2.FontFamily;
import m2.FontFamilyKt;
import m2.FontKt;
import m2.FontWeight;
import pl.weldevo.bestlevel.R;

public final class AppFontFamily {

    /**
     * Built once and shared by every text in these components. ButtonTextContent asks for the same
     * weight that is paired with the normal font here.
     */
    private static final FontFamily fontFamily = FontFamilyKt.FontFamily(FontKt.b(R.font.light, FontWeight.Companion.a(), 0, 0, 12, null), FontKt.b(R.font.normal, FontWeight.Companion.c(), 0, 0, 12, null), FontKt.b(R.font.bold, FontWeight.Companion.d(), 0, 0, 12, null));

    public static final FontFamily getFontFamily() {
        return fontFamily;
    }
}
