package app.usecase;

import app.repository.UserPreferencesRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Persistiert ein Boolean-Flag im UserPreferencesRepository.
 */
public final class SetUserPreferenceFlagUseCase extends UseCase<Unit, Boolean> {

    private final UserPreferencesRepository userPreferencesRepository;

    public SetUserPreferenceFlagUseCase(UserPreferencesRepository userPreferencesRepository) {
        this.userPreferencesRepository = userPreferencesRepository;
    }

    @Override
    public Object run(Boolean status, Continuation<? super Unit> continuation) {
        // Unboxing status into the boolean parameter throws NullPointerException for a null
        // Boolean, before the repository is touched.
        return setFlashPreference(status, continuation);
    }

    /**
     * Only writes the flag through setInverted; no torch call is made here, whatever the method name
     * suggests.
     */
    public Object setFlashPreference(boolean status, Continuation<? super Unit> continuation) {
        userPreferencesRepository.setInverted(status);
        return Unit.INSTANCE;
    }

}
