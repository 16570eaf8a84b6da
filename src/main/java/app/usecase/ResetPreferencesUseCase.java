/*
 * Resets the user preferences by calling reset on the repository, then returns Unit without
 * suspending.
 */
package app.usecase;

import app.repository.UserPreferencesRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Setzt die Präferenzen im UserPreferencesRepository zurück.
 */
public final class ResetPreferencesUseCase extends UseCase<Unit, Unit> {

    private final UserPreferencesRepository userPreferencesRepository;

    public ResetPreferencesUseCase(UserPreferencesRepository userPreferencesRepository) {
        this.userPreferencesRepository = userPreferencesRepository;
    }

    @Override
    public Object run(Unit unit, Continuation<? super Unit> continuation) {
        // Any exception thrown by reset propagates out of run unchanged.
        userPreferencesRepository.reset();
        return Unit.INSTANCE;
    }
}
