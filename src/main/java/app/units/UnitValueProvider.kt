/*
 * Returns the stored offset for the given unit type, reading either the imperial or the metric
 * value from SharedPrefsRepository.
 */
package app.units

import app.level.prefs.SharedPrefsRepository
import core.UseCase
import measurement.UnitType

class UnitValueProvider(
    private val sharedPrefsRepository: SharedPrefsRepository
) : UseCase<Float, UnitType>() {
    override suspend fun run(params: UnitType): Float {
        return when (params) {
            UnitType.IMPERIAL -> sharedPrefsRepository.getImperialOffset()
            UnitType.METRIC -> sharedPrefsRepository.getMetricOffset()
        }
    }
}
