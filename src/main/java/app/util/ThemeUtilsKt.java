package app.util;

import android.content.Context;
import android.content.res.TypedArray;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each helper reads one theme attribute and returns 0 when the theme does not define it.
 */
public final class ThemeUtilsKt {
    public static final int getThemeColor(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        Intrinsics.checkNotNullExpressionValue(a, "theme.obtainStyledAttributes(intArrayOf(attr))");
        int color = a.getColor(0, 0);
        // The TypedArray is recycled right after the single read and must not be used afterwards.
        a.recycle();
        return color;
    }

    public static final int getThemeResourceId(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        Intrinsics.checkNotNullExpressionValue(a, "theme.obtainStyledAttributes(intArrayOf(attr))");
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }

    public static final int getThemeAttrResourceId(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        Intrinsics.checkNotNullExpressionValue(a, "theme.obtainStyledAttributes(intArrayOf(attr))");
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }
}
