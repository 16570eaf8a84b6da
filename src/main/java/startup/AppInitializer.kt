/*
 * Keeps the chosen language code in default shared preferences. It applies the code by setting the
 * process default locale and updating the resources' configuration. Application start and activity
 * start both go through initialize, and each call updates only the resources of the context it is
 * given. setLocale stores the code before applying it. showTranslationDialog keeps a second flag,
 * so the dialog is offered at most once while that flag is stored.
 */
package startup

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import translation.TranslationDialog
import java.util.Locale

/**
 * The app's language (also imported as locale., zl. and initializer.AppInitializer): a language
 * chosen in the settings is stored and applied to the application, each activity and each
 * fragment's context; until then the device's language is used.
 */
object AppInitializer {
    private const val LANGUAGE = "app_language"
    private const val TRANSLATION_DIALOG_SHOWN = "translation_dialog_shown"

    @JvmStatic
    fun initApplication(context: Context) = initialize(context)

    @JvmStatic
    fun initActivity(context: Context) = initialize(context)

    /** Applies the stored language, if any, to the context's resources. */
    @JvmStatic
    fun initialize(context: Context) {
        // No stored language means no change, which leaves the device's locale in place.
        val language = prefs(context).getString(LANGUAGE, null) ?: return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        // A copy is edited, and only updateConfiguration puts it into the resources.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Shows the dialog once, when the device's language is one of the dialog's languages but the
     * app shows another.
     */
    @JvmStatic
    fun showTranslationDialog(builder: TranslationDialog.Builder) {
        val activity = builder.activity ?: return
        val prefs = prefs(activity)
        val deviceLanguage = Locale.getDefault().language
        val appLanguage = activity.resources.configuration.locales[0].language
        // Example: device language pl, with en and pl offered, app showing en and the flag unset,
        // gives the dialog. With the app already in pl it returns without setting the flag.
        if (prefs.getBoolean(TRANSLATION_DIALOG_SHOWN, false) ||
            deviceLanguage !in builder.languages || deviceLanguage == appLanguage
        ) return
        // The flag is written before showing, so a dismissed dialog is not offered again.
        prefs.edit().putBoolean(TRANSLATION_DIALOG_SHOWN, true).apply()
        builder.show(deviceLanguage)
    }

    /** The language in use: the stored one once [initialize] has applied it, else the device's. */
    @JvmStatic
    fun getPreferencesLocale(): String = Locale.getDefault().language

    /** The language the context's resources show, as the settings summary names it. */
    @JvmStatic
    fun getCurrentAppLocale(context: Context): String =
        context.resources.configuration.locales[0].language.uppercase()

    /** Stores the chosen language and applies it to the context's resources. */
    @JvmStatic
    fun setLocale(language: String, context: Context?) {
        // A null context stores nothing.
        context ?: return
        prefs(context).edit().putString(LANGUAGE, language).apply()
        initialize(context)
    }

    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
}
