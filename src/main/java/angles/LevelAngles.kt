/*
 * Exposes the level's two angles from the wrapped LatLng and formats each as fixed-precision text
 * in degrees or in radians, always with US number formatting.
 */
package angles

import app.geo.LatLng
import java.util.Locale

/**
 * The level's calibrated angles: x is the pitch (LatLng's longitude) and y the roll (its
 * latitude), both in radians, with their texts for the two angle units.
 */
data class LevelAngles(val latLng: LatLng = LatLng(0f, 0f)) {
    val xAngle: Float get() = latLng.longitude
    val yAngle: Float get() = latLng.latitude

    val xAngleDegreesText: String get() = degreesText(xAngle)
    val yAngleDegreesText: String get() = degreesText(yAngle)
    val xAngleRadiansText: String get() = radiansText(xAngle)
    val yAngleRadiansText: String get() = radiansText(yAngle)

    /**
     * Converts to degrees and then rounds to one decimal, so 0.5 rad gives 28.6°. Adding 0.0 turns
     * an exact negative zero into 0.0°, and Locale.US keeps the dot as the decimal separator.
     */
    private fun degreesText(radians: Float) =
        String.format(Locale.US, "%.1f°", Math.toDegrees(radians.toDouble()) + 0.0)

    /**
     * Prints the raw radians to three decimals, so 0.5 gives 0.500 rad. The + 0.0 widens the Float
     * to a Double for the format and, as above, clears a negative zero.
     */
    private fun radiansText(radians: Float) = String.format(Locale.US, "%.3f rad", radians + 0.0)
}
