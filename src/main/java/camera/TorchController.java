/*
 * Declares switching the torch on or off and watching its current mode as a flow.
 */
package camera;

import android.hardware.camera2.CameraAccessException;

import app.geo.Option;
import kotlinx.coroutines.flow.Flow;

public interface TorchController {
    void setTorch(boolean enable) throws CameraAccessException;
    Flow<Option> observeState();
}
