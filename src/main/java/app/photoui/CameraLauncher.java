/*
 * Starts the camera flow only once the CAMERA permission is held. launchCamera checks that
 * permission, asks for it through the launcher when it is missing, and runs onGranted when it is
 * already granted. An exception from either branch is reported through onDenied, with
 * CAMERA_LAUNCH_FAILED and the exception message.
 */
package app.photoui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pro.renvelio.android.model.PhotoErrorType;

public final class CameraLauncher {

    public final Context context;
    public final ActivityResultLauncher<String> permissionRequester;
    public final Function0 onGranted;
    public final Function2 onDenied;

    public CameraLauncher(
            Context context,
            ActivityResultLauncher<String> permissionRequester,
            Function0 onGranted,
            Function2 onDenied
    ) {
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    public final void launchCamera() {
        Context context = this.context;
        ActivityResultLauncher<String> permissionRequester = this.permissionRequester;
        Function0 onGranted = this.onGranted;
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The answer to this request comes back through the launcher's own callback, not
                // here, so onGranted is not called on this path.
                permissionRequester.launch(Manifest.permission.CAMERA);
            } else {
                onGranted.invoke();
            }
        } catch (Exception e) {
            // getMessage may return null, so onDenied can receive a null second argument.
            onDenied.invoke(PhotoErrorType.CAMERA_LAUNCH_FAILED, e.getMessage());
        }
    }
}
