/*
 * Thin wrappers over android.util.Log. debug formats with String.format before writing, and log
 * routes its text through a plain %s, so percent signs in it are never read as format codes.
 */
package logging

import android.util.Log

/**
 * The app's logger (also imported as app.logging.Logger and nm.Logger): writes to Logcat under
 * one tag.
 */
object Logger {
    private const val TAG = "BestLevel"

    fun debug(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(format, *args))
    }

    fun error(message: String, error: Throwable) {
        Log.e(TAG, message, error)
    }

    fun error(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    fun e(error: Throwable) = error(error)

    fun log(message: String) = debug("%s", message)
}
