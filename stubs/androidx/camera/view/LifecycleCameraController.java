package androidx.camera.view;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's LifecycleCameraController (androidx.camera:camera-view), which the
 * registries reachable here do not serve. The camera is a device: this controller finds no camera,
 * so binding opens nothing and the torch request completes without a torch, as CameraX does when
 * no camera is bound. Only the members the app calls.
 */
public class LifecycleCameraController {
    /**
     * The context is dropped here, while CameraX's controller uses it to start finding the
     * device's cameras.
     */
    public LifecycleCameraController(Context context) {
    }

    /** Opens the back camera while the owner is started; there is none to open. */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
    }

    public ListenableFuture<Void> enableTorch(boolean torchEnabled) {
        ResolvableFuture<Void> result = ResolvableFuture.create();
        result.set(null);
        return result;
    }
}
