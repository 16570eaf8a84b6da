/*
 * Wraps the Android runtime-permission check and request for an activity.
 */
package app.ui;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request with request code 0 and returns false, and the answer arrives later through the
     * activity's permission-result callback.
     */
    public static boolean requestPermission(AppCompatActivity activity, String permission) {
        if (!hasPermission(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[] { permission }, 0);
            return false;
        } else {
            return true;
        }
    }

    public static boolean hasPermission(AppCompatActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
