@file:JvmName("DialogHelper")

package app.ui2

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Sizes the shown dialog's window to the given width in dp, its height to its content. */
fun DialogFragment.setDialogWidth(widthDp: Float) {
    dialog?.window?.setLayout(ViewMetricsKt.dpToPx(widthDp).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}
