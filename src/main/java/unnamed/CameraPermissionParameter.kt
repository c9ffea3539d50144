/*
 * Reports whether the app holds the Android camera permission, returning it as a single-entry map
 * for the client parameter request; the incoming request parameters are not read.
 */
package unnamed

import android.Manifest
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.inStore.StoreUtil

class CameraPermissionParameter(model: ClientParameterModel) : ClientParameter(model) {
    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        val isCameraPermissionGranted: Boolean =
            StoreUtil.checkPermission(MobileFirstApplication.getAppContext(), Manifest.permission.CAMERA)
        // The value is stored as a Boolean, not a string.
        hashMap["videoPermissionEnabled"] = isCameraPermissionGranted
        return hashMap
    }
}
