/*
 * Reports, as a client parameter, whether the app holds the record-audio permission, returning a
 * new one-entry map under the key audioPermissionEnabled.
 */
package unnamed

import android.Manifest
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.inStore.StoreUtil

class AudioPermissionClientParameter(model: ClientParameterModel) :
    ClientParameter(model) {

    /**
     * requestParams is not read; the result depends only on the permission state in the
     * application context at the moment of the call.
     */
    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        val isAuidoPermissionEnabled = StoreUtil.checkPermission(
            MobileFirstApplication.getAppContext(),
            Manifest.permission.RECORD_AUDIO
        )
        hashMap["audioPermissionEnabled"] = isAuidoPermissionEnabled
        return hashMap
    }
}
