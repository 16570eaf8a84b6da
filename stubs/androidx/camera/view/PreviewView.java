package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view), which the registries reachable
 * here do not serve. The camera is a device: this view shows no camera picture, so the laser level
 * runs with an empty preview. Only the members the app calls.
 */
public class PreviewView extends FrameLayout {
    /**
     * Only FrameLayout's setup runs here; CameraX's view also reads its scale and implementation
     * attributes.
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the frames of the controller's camera; with no camera there are none. */
    public void setController(LifecycleCameraController controller) {
    }
}
