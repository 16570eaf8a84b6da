package resources

/** Fixed strings the settings screen offers. */
object Strings {
    /** The languages the app is translated into, as language codes. */
    @JvmField
    val TRANSLATION_ARRAY = arrayOf("en", "pl")
}
