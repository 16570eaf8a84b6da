package app.usecase;

import app.geo.Layout;
import settings.SettingsRepository;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 *Liest das aktuelle Layout aus dem SettingsRepository.
 */
public final class GetSettingsUseCase extends UseCase<Layout, Unit> {

    private final SettingsRepository settingsRepository;

    public GetSettingsUseCase(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @Override
    public Object run(Unit unit, Continuation<? super Layout> continuation) {
        // The continuation is not used; whatever getTheme returns becomes the result of this call
        // without suspending.
        return settingsRepository.getTheme();
    }
}
