/*
 * Reports whether the camera permission is granted; a null context yields false, since null never
 * equals PERMISSION_GRANTED.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object CameraPermissionHelper {
    @JvmStatic
    fun hasCameraPermission(context: Context?): Boolean {
        return context?.let { ResourceUtils2.checkSelfPermission(context, Manifest.permission.CAMERA) } == PackageManager.PERMISSION_GRANTED
    }

}
