/*
 * Gives dialog fragments a shared theme, which a subclass can override, and makes every subclass
 * clear its own cached views.
 */
package app.dialog

import androidx.fragment.app.DialogFragment
import pl.weldevo.bestlevel.R

/**
 * The app's dialogs' base: a dialog fragment in the dialog theme whose subclass clears its cached
 * views.
 */
abstract class BaseDialog : DialogFragment() {
    open fun getDialogTheme(): Int = R.style.DialogTheme

    abstract fun clearViewCache()
}
