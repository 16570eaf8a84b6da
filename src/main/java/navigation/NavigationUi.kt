/*
 * Finds the nav controller under the given host view id and installs the graph from resources.
 */
package navigation

import android.app.Activity
import androidx.navigation.Navigation
import pl.weldevo.bestlevel.R

/**
 * Gives the activity's nav host the app's navigation graph, which starts at the bubble level.
 * On a recreated activity the controller restores its back stack on top of the same graph.
 */
object NavigationUi {
    @JvmStatic
    fun setup(activity: Activity, navHostId: Int) {
        // This throws if no navigation host with navHostId is found in the activity's views.
        Navigation.findNavController(activity, navHostId).setGraph(R.xml.nav_graph)
    }
}
