package model

/** The device's roll and pitch in radians, as the laser level reads them. */
data class LaserAngles(val roll: Float, val pitch: Float)
