/*
 * Switches the device flashlight on and off and publishes the result as a flow. Turning it on
 * looks up, through camera2, the first back-facing camera that reports a flash, opens it with the
 * older Camera API, sets torch flash mode when parameters are available, and records ModeA.
 * Turning it off releases the held camera and records ModeB. The open Camera handle is shared
 * between calls, and observeState hands out the same state flow, so collectors see each change
 * that setTorch publishes.
 */
package camera;

import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.geo.Option;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraTorchController implements TorchController {

    /**
     * Holds the handle opened by the last successful enable; set to null when the torch is
     * switched off.
     */
    private Camera camera;

    private final CameraManager cameraManager;

    public CameraTorchController(CameraManager cameraManager) {
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        this.cameraManager = cameraManager;
    }

    /**
     * Field initializers run before the constructor body, so camera is still null here and the
     * state always starts as ModeB (off).
     */
    private final MutableStateFlow<Option> state = StateFlowKt.MutableStateFlow(
            camera != null ? Option.ModeA.INSTANCE : Option.ModeB.INSTANCE);

    @Override
    public void setTorch(boolean state) throws CameraAccessException {
        Option it;
        if (state) {
            String flashCameraId = findFlashCameraId();
            if (flashCameraId == null) return;
            // Releases any handle already held before opening a new one, so a repeated enable does
            // not keep the old handle.
            if (camera != null) {
                camera.release();
            }
            // The camera2 id string is parsed as an integer index for the older API; a non-numeric
            // id throws NumberFormatException.
            camera = Camera.open(Integer.parseInt(flashCameraId));
            // When no back camera with a flash is found or no handle is obtained, nothing is
            // published and the state keeps its old value.
            if (camera == null) return;
            
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                parameters.setFlashMode("torch");
            }
            camera.setParameters(parameters);
            camera.startPreview();
            camera.stopPreview();
            it = Option.ModeA.INSTANCE;

        } else {
            if (camera != null) {
                camera.release();
            }
            camera = null;
            it = Option.ModeB.INSTANCE;
        }
        // Reached only when either branch completes, so the flow changes only after the camera has
        // been switched.
        this.state.setValue(it);

    }

    @Override
    public Flow<Option> observeState() {
        return state;
    }

    /**
     * True only for LENS_FACING_BACK with a flash reported available; null for either value counts
     * as false.
     */
    private boolean isFlashCamera(Integer lensFacing, Boolean flashAvailable) {
        return lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK && Intrinsics.areEqual(flashAvailable, true);
    }

    /**
     * Returns the first id, in the order the manager lists them, that passes isFlashCamera, or
     * null when none does; a CameraAccessException from the manager propagates to the caller of
     * setTorch.
     */
    private String findFlashCameraId() throws CameraAccessException {
        String[] cameraIdList = cameraManager.getCameraIdList();
        Intrinsics.checkNotNullExpressionValue(cameraIdList, "cameraManager.cameraIdList");
        for (String id : cameraIdList) {
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
            Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "cameraManager.getCameraCharacteristics(cameraId)");
            if (isFlashCamera(
                    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING),
                    cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            )) {
                return id;
            }
        }
        return null;
    }
}
