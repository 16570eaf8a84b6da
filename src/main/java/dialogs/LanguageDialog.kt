/*
 * Builds a single-choice dialog over language codes and reports a code only on a repeated tap of
 * the same row.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import java.util.Locale

/**
 * Lists the app's languages, each under its own name. A tap marks a language; a second tap on the
 * marked one chooses it and closes the dialog.
 */
class LanguageDialog private constructor() {

    class Builder(private val activity: Activity?) {
        private var languages: List<String> = emptyList()
        private var onDoubleClick: (String?) -> Unit = {}

        fun setLanguages(languages: List<String>) = apply { this.languages = languages }

        fun setOnDoubleClick(onDoubleClick: (String?) -> Unit) = apply { this.onDoubleClick = onDoubleClick }

        /** Shows nothing without an activity. */
        fun show() {
            val activity = activity ?: return
            // This is -1 when the device language is not in the list, and then no row starts
            // checked.
            val current = languages.indexOf(Locale.getDefault().language)
            var marked = current
            val names = languages.map { Locale(it).getDisplayLanguage(Locale(it)) }.toTypedArray()
            AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, current) { dialog, which ->
                    if (which == marked) {
                        dialog.dismiss()
                        onDoubleClick(languages[which])
                    }
                    marked = which
                }
                .show()
        }
    }
}
