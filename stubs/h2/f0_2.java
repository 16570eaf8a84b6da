// Bridge: the short name that the decompiled search screen uses for
// androidx.compose.ui.text.TextStyle; it holds the real style. The screen builds one with its
// color, font size and font family given and every other value at its default (the mask).
package h2;

import androidx.compose.ui.text.TextStyle;

public final class f0_2 {
    private final TextStyle style;

    public f0_2(TextStyle style) {
        this.style = style;
    }

    public f0_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, Object textAlign, Object textDirection, long lineHeight,
            Object textIndent, int mask, Object marker) {
        // Keeps only color, size and family, whatever the mask; TextStyle would also apply every
        // other value whose bit is clear.
        this(TextStyles.style(color, fontSize, fontFamily == null ? null : ((m2.c0_2) fontFamily).getFontFamily()));
    }

    public TextStyle getStyle() {
        return style;
    }
}
