/*
 * Reducer built for each roll reading while observation runs. It turns the LatLng reading into a
 * new LaserAngles from its latitude and longitude and puts that into the second argument slot of
 * LaserState.copy.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import app.geo.LatLng;

import kotlin.jvm.functions.Function1;

import model.LaserAngles;
import model.LaserState;

import kotlin.jvm.internal.Lambda;

final class SetLaserAngles extends Lambda<LaserState> implements Function1<LaserState, LaserState> {
    /**
     * Holds one reading per instance; LaserViewModel creates a new reducer for each callback.
     */
    final LatLng $laserAngles;

    SetLaserAngles(LatLng $receiver) {
        super(1);
        this.$laserAngles = $receiver;
    }

    @Override
    public final LaserState invoke(LaserState it) {
        return LaserState.copy(it, false, new LaserAngles($laserAngles.getLatitude(), $laserAngles.getLongitude()), 0L,
                false, null, false, false, false, 0.0F, false, false, false, 4093, null);
    }
}
