/*
 * Builder collects the activity, the offered languages and an optional listener, and its show
 * builds and displays an AlertDialog straight away. AppInitializer.showTranslationDialog reads the
 * activity and languages to decide whether to call it.
 */
package translation

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import pl.weldevo.bestlevel.R
import java.util.Locale

/**
 * Tells the user that the app speaks the device's language and offers to switch to it in the
 * settings.
 */
class TranslationDialog private constructor(private val builder: Builder) {

    interface Listener {
        fun onCancel()
        fun onConfirm()
    }

    class Builder(internal val activity: Activity?) {
        /**
         * Empty until set, so no device language matches.
         */
        internal var languages: Array<String> = emptyArray()
        internal var listener: Listener? = null

        fun setLanguages(languages: Array<String>) = apply { this.languages = languages }

        fun setListener(listener: Listener) = apply { this.listener = listener }

        /** Throws when there is no activity to show the dialog in. */
        fun show(language: String) {
            val activity = checkNotNull(activity) { "No activity to show the dialog in" }
            // Names the language in that language itself; for example, "de" gives "Deutsch".
            val name = Locale(language).getDisplayLanguage(Locale(language))
            AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.translationMessage, name))
                .setPositiveButton(R.string.translationConfirm) { _, _ -> listener?.onConfirm() }
                .setNegativeButton(R.string.translationCancel) { _, _ -> listener?.onCancel() }
                .show()
        }
    }
}
