/*
 * Reads the stored Variant by calling getUnit on the user preferences repository and returns it as
 * the use case's result.
 */
package app.usecase;

import app.geo.Variant;
import app.repository.UserPreferencesRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holt die Usereinstellungen (bevorzugte Variante) aus dem UserPreferencesRepository.
 */
public final class GetUserPreferencesUseCase extends UseCase<Variant, Unit> {

    private final UserPreferencesRepository userPreferencesRepository;

    public GetUserPreferencesUseCase(UserPreferencesRepository userPreferencesRepository) {
        this.userPreferencesRepository = userPreferencesRepository;
    }

    @Override
    public Object run(Unit unit, Continuation<? super Variant> continuation) {
        // Neither the Unit argument nor the continuation is used, so the call completes without
        // suspending.
        return userPreferencesRepository.getUnit();
    }
}
