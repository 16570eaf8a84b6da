package app.usecase;

import app.repository.SettingsRepository;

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
    public Object invoke(Unit unit, Continuation<? super Flow<Boolean>> continuation) {
        // Same shape as ObserveBooleanSettingUseCase but backed by observeOtherBooleanSetting, so
        // the two use cases must not be swapped.
        return settingsRepository.observeOtherBooleanSetting();
    }
}
