/*
 * Converts between density units, pixels and physical size using the system display metrics, and
 * measures text drawn with a Paint.
 */
package app.ui2;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class ViewMetricsKt {
    public static final float dpToPx(float dp) {
        // Reads the system Resources rather than a Context's, as every converter here does.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    // 0.03937008 inches per millimetre
    public static final float dotsPerMm() {
        return 0.03937008f * Resources.getSystem().getDisplayMetrics().xdpi;
    }

    public static final float eighthXdpi() {
        return Resources.getSystem().getDisplayMetrics().xdpi / 8.0f;
    }

    public static final float fontHeight(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<this>");
        // ascent is negative above the baseline, so ascent −20 and descent 5 give a height of 25.
        return Math.abs(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
    }

    public static final float spToPx(float sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static final float textWidth(Paint paint, String text) {
        Intrinsics.checkNotNullParameter(paint, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Rect rect = new Rect();
        // Returns the bounding-box width, not the advance width, as an int widened to float.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }
}
