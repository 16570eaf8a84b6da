/*
 * Keeps at most one confirmation dialog per fragment in a WeakHashMap, so a fragment that is
 * garbage collected drops out of the map. Showing a new dialog first dismisses and forgets the old
 * one, and hideDialog does the same without showing another. Toasts are not tracked.
 */
package app.ui2

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * The small dialogs and toasts of the notes screen. Each fragment has at most one confirmation
 * dialog open, which it can close again.
 */
object UiDialogs {
    private val dialogs = WeakHashMap<Fragment, AlertDialog>()

    /** Asks to confirm with the given title; confirming runs [onConfirm]. */
    fun showInputDialog(fragment: Fragment, titleRes: Int, onConfirm: () -> Unit) {
        // remove returns null when this fragment has no tracked dialog, so the first call simply
        // shows a new one.
        dialogs.remove(fragment)?.dismiss()
        dialogs[fragment] = AlertDialog.Builder(fragment.requireContext())
            .setTitle(titleRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun hideDialog(fragment: Fragment) {
        dialogs.remove(fragment)?.dismiss()
    }

    fun showToast(fragment: Fragment, textRes: Int) {
        Toast.makeText(fragment.requireContext(), textRes, Toast.LENGTH_SHORT).show()
    }
}
