/*
 * Adds a new calibration offset to the stored one and saves the sum, so repeated calls accumulate
 * instead of overwriting.
 */
package usecase;

import app.geo.LatLng;
import app.repository.UserPreferencesRepository;
import core.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AccumulatePreferencesUseCase extends UseCase<Unit, LatLng> {
    private final UserPreferencesRepository preferencesRepository;

    public AccumulatePreferencesUseCase(UserPreferencesRepository userPreferencesRepository) {
        super();
        Intrinsics.checkNotNullParameter(userPreferencesRepository, "userPreferencesRepository");
        this.preferencesRepository = userPreferencesRepository;
    }

    @Override
    public Object run(LatLng newOffset, Continuation<? super Unit> c) {
        LatLng oldOffset = this.preferencesRepository.getCalibrationAngles();
        // Sums each component separately: stored longitude 1.5 and latitude 2.0 plus new values
        // 0.5 and -1.0 save 2.0 and 1.0.
        this.preferencesRepository.setCalibrationAngles(new LatLng(newOffset.getLongitude() + oldOffset.getLongitude(), newOffset.getLatitude() + oldOffset.getLatitude()));
        return Unit.INSTANCE;
    }

}
