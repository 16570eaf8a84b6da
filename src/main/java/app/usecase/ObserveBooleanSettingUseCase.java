/*
 * Provides the keep-screen-on setting as a stream: execute returns the repository's
 * observeKeepScreenOnEnabled Flow of Boolean unchanged.
 */
package app.usecase;

import settings.SettingsRepository;

import core.FlowUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 *Liefert den Flow einer Boolean-Einstellung aus dem SettingsRepository.
 */
public final class ObserveBooleanSettingUseCase extends FlowUseCase<Boolean, Unit> {
    private final SettingsRepository settingsRepository;

    public ObserveBooleanSettingUseCase(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }


    @Override
    public Object execute(Unit unit, Continuation<? super Flow<? extends Boolean>> continuation) {
        // The Flow is only returned here; callers receive values by collecting it.
        return settingsRepository.observeKeepScreenOnEnabled();
    }
}
