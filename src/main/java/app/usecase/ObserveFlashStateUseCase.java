/*
 * Exposes the torch state as a Flow of Option by returning TorchController.observeState unchanged.
 */
package app.usecase;

import camera.TorchController;
import app.geo.Option;

import core.FlowUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 *Beobachtet den Torch-Status über den TorchController.
 */
public final class ObserveFlashStateUseCase extends FlowUseCase<Option, Unit> {
    private final TorchController flashLightService;

    public ObserveFlashStateUseCase(TorchController flashLightService) {
        this.flashLightService = flashLightService;
    }


    @Override
    public Object execute(Unit unit, Continuation<? super Flow<? extends Option>> continuation) {
        // Nothing is collected here; subscribers get each state by collecting the returned Flow.
        return flashLightService.observeState();
    }
}
