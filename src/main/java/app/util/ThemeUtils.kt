/*
 * Reads single attributes from the context's current theme through a one-element TypedArray and
 * recycles the array after the read. 0 serves as the not-found value for both colours and resource
 * ids.
 */
package app.util

import android.content.Context

/**
 * Each helper reads one theme attribute and returns 0 when the theme does not define it.
 */
fun Context.getThemeColor(attr: Int): Int {
    val a = theme.obtainStyledAttributes(intArrayOf(attr))
    val color = a.getColor(0, 0)
    // The TypedArray is recycled right after the single read and must not be used afterwards.
    a.recycle()
    return color
}

fun Context.getThemeResourceId(attr: Int): Int {
    val a = theme.obtainStyledAttributes(intArrayOf(attr))
    // getResourceId also returns 0 when the attribute holds a plain value rather than a resource
    // reference.
    val id = a.getResourceId(0, 0)
    a.recycle()
    return id
}

fun Context.getThemeAttrResourceId(attr: Int): Int {
    val a = theme.obtainStyledAttributes(intArrayOf(attr))
    val id = a.getResourceId(0, 0)
    a.recycle()
    return id
}
