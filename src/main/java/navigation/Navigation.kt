/*
 * Wraps NavController.navigate with a check against the current destination's actions and the
 * graph's nodes. When there is no current destination, it does nothing.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates by an action or destination id only when the current destination knows it, so a
 * double tap or a stale view cannot crash the app (also imported as navigation.navigateSafe,
 * app.navigation.navigateTo and common.NavigationKt.navigate).
 */
fun NavController.safeNavigate(resId: Int, args: Bundle? = null) {
    // Before a graph is set there is no destination, so the call is silently dropped.
    val current = currentDestination ?: return
    if (current.getAction(resId) != null || graph.findNode(resId) != null) {
        navigate(resId, args)
    }
}
