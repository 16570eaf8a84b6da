package app.usecase;

import app.geo.Variant;
import app.repository.UserPreferencesRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Speichert die gewünschte Variante im UserPreferencesRepository.
 */
public final class UpdateUserPreferencesUseCase extends UseCase<Unit, Variant> {

    private final UserPreferencesRepository userPreferencesRepository;

    public UpdateUserPreferencesUseCase(UserPreferencesRepository userPreferencesRepository) {
        this.userPreferencesRepository = userPreferencesRepository;
    }

    @Override
    public Object run(Variant variant, Continuation<? super Unit> continuation) {
        // The variant is forwarded without a check; a null variant reaches setUnit as
        // it is, and the continuation stays unused.
        userPreferencesRepository.setUnit(variant);
        return Unit.INSTANCE;
    }
}
