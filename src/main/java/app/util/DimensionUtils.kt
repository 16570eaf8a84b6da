/*
 * Converts dp to whole pixels with the system density; 10 dp at density 2.75 gives 28.
 */
package app.util

import android.content.res.Resources
import kotlin.math.roundToInt

object DimensionUtils {
    /** Density-independent pixels to pixels of this device's screen. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
