/*
 * Window helpers for a DialogFragment. Both return without effect while the dialog or its window
 * does not exist yet, so they only work once the dialog has been created.
 */
@file:JvmName("DialogHelper")

package app.ui2

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Sizes the shown dialog's window to the given width in dp, its height to its content. */
fun DialogFragment.setDialogWidth(widthDp: Float) {
    dialog?.window?.setLayout(ViewMetricsKt.dpToPx(widthDp).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Gives the shown dialog's window a background in the theme's colour, with corners of the given
 * radius in dp.
 */
fun DialogFragment.setCornerRadius(radiusDp: Float) {
    val window = dialog?.window ?: return
    val background = TypedValue()
    // Passing resolveRefs as true makes data hold the final colour value rather than a reference
    // to another attribute.
    window.context.theme.resolveAttribute(android.R.attr.colorBackground, background, true)
    window.setBackgroundDrawable(GradientDrawable().apply {
        setColor(background.data)
        cornerRadius = ViewMetricsKt.dpToPx(radiusDp)
    })
}
