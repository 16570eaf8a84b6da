/*
 * Looks up the system clipboard service from the context passed in and returns it as a
 * ClipboardManager, asking the context again on every call.
 */
package app.clipboard

import android.content.ClipboardManager
import android.content.Context

/** The graph's module for the system services that need the app's context: the clipboard. */
object AppContextModule {
    fun provideClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
