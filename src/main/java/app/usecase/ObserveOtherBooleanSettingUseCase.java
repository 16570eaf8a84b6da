package app.usecase;

import settings.SettingsRepository;

import core.FlowUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 *Liefert den Flow einer weiteren Boolean-Einstellung aus dem SettingsRepository.
 */
public final class ObserveOtherBooleanSettingUseCase extends FlowUseCase<Boolean, Unit> {
    private final SettingsRepository settingsRepository;

    public ObserveOtherBooleanSettingUseCase(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }


    @Override
    public Object execute(Unit unit, Continuation<? super Flow<? extends Boolean>> continuation) {
        // Same shape as ObserveBooleanSettingUseCase but backed by observeLevelingAlertEnabled, so
        // the two use cases must not be swapped.
        return settingsRepository.observeLevelingAlertEnabled();
    }
}
