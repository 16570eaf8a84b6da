/*
 * Switches the torch on or off. run unboxes the Boolean into setTorch, which passes it to the
 * TorchController and returns Unit.
 */
package app.usecase;

import android.hardware.camera2.CameraAccessException;

import camera.TorchController;

import core.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 *Schaltet die Taschenlampe über den TorchController an/aus.
 */
public final class SetFlashLightUseCase extends UseCase<Unit, Boolean> {
    private final TorchController flashLightService;

    public SetFlashLightUseCase(TorchController flashLightService) {
        this.flashLightService = flashLightService;
    }

    @Override
    public Object run(Boolean status, Continuation<? super Unit> continuation)
            throws CameraAccessException {
        // A null status throws NullPointerException on unboxing, before the torch is touched.
        return setTorch(status, continuation);
    }

    /**
     * CameraAccessException is declared here and on run and is not caught in this class, so the
     * caller of run must handle it.
     */
    public Object setTorch(final boolean status, Continuation<? super Unit> continuation)
            throws CameraAccessException {
        flashLightService.setTorch(status);
        return Unit.INSTANCE;
    }

}
