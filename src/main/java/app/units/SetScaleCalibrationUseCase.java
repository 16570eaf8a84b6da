/*
 * Stores a scale calibration factor in shared preferences under the unit system it belongs to.
 * Callers pass a Params pairing a UnitType with a float. run picks the metric or imperial setter
 * by that type, writes the value and completes with Unit. Params has value equality over both
 * fields.
 */
package app.units;

import kotlin.Unit;

import app.level.prefs.SharedPrefsRepository;
import core.UseCase;
import kotlin.coroutines.Continuation;
import measurement.UnitType;
import kotlin.jvm.internal.Intrinsics;

public final class SetScaleCalibrationUseCase extends UseCase<Unit, SetScaleCalibrationUseCase.Params> {
     private final SharedPrefsRepository sharedPrefsRepository;

    public SetScaleCalibrationUseCase(SharedPrefsRepository sharedPrefsRepository) {
                       super();

                       Intrinsics.checkNotNullParameter(sharedPrefsRepository, "sharedPrefsRepository");

                       this.sharedPrefsRepository = sharedPrefsRepository;
                  }

    @Override
    public Object run(Params params, Continuation<? super Unit> continuation) {
                       // unitType is non-null here because the Params constructor checks it, so
                       // the switch cannot fail on a null enum.
                       UnitType unitType =  params.getUnitType();

                       // Each case writes only its own setting and leaves the other unit's
                       // calibration unchanged. A constant other than METRIC or IMPERIAL matches
                       // no case and stores nothing.
                       switch (unitType) {
                            case METRIC: {
                                    SharedPrefsRepository prefs = this.sharedPrefsRepository;

                                    prefs.setMetricScaleCalibration(params.getScaleCalibration());
                                    break;
                                 }
                            case IMPERIAL:{
                                    SharedPrefsRepository prefs = this.sharedPrefsRepository;

                                    prefs.setImperialScaleCalibration(params.getScaleCalibration());
                                    break;
                                 }
                       }

                       // Returned directly, so run completes without suspending.
                       return Unit.INSTANCE;
                  }
        
    public static final class Params {
         private final UnitType unitType;

         /**
          * Stored as given with no range check, so zero, negative or NaN values pass through to
          * preferences.
          */
         private final float scaleCalibration;

        public Params(UnitType unitType, float scaleCalibration) {
                       super();

                       Intrinsics.checkNotNullParameter(unitType, "unitType");

                       this.unitType = unitType;

                       this.scaleCalibration = scaleCalibration;
                  }

        public final float getScaleCalibration() {
                       return this.scaleCalibration;
                  }


        public final UnitType getUnitType() {
                       return this.unitType;
                  }

        public boolean equals(Object other) {
                       if (this == other) {
                                    return true;
                               }

                       if ((other instanceof Params) == false) {
                                    return false;
                               }

                       Params params = (Params)other;

                       if (this.unitType != params.unitType) {
                                    return false;
                               } else if (Float.compare(this.scaleCalibration, params.scaleCalibration) != 0) {
                                    return false;
                               }

                       return true;
                  }

        public int hashCode() {
                       // Example: METRIC with 0.0f and METRIC with -0.0f give different hashes,
                       // just as equals reports them different.
                       return this.unitType.hashCode() * 31 + Float.hashCode(this.scaleCalibration);
                  }

        
        public String toString() {
                       return "Params(unitType=" + this.unitType + ", scaleCalibration=" + this.scaleCalibration + ')';
                  }
    }
}
