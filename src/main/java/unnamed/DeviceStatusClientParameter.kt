/*
 * Collects device and app state into a map of client parameters. The init block injects the
 * touch-ID helper and the preferences from the application's dependency graph. getClientParameters
 * ignores requestParams and reads each value from the application context or the injected objects.
 * Some keys are present only on newer Android versions or when preferences were injected.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.utils.DeviceUtils
import com.cybemex.mobilefirst.core.utils.NetworkUtils
import com.cybemex.mobilefirst.inStore.StoreUtil
import javax.inject.Inject

class DeviceStatusClientParameter(model: ClientParameterModel) :
    ClientParameter(model) {

    @Inject
    @JvmField
    var touchIdHelper: AsyncPullFeedPresenter? = null

    @Inject
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null

    /**
     * Injection runs at construction, so both fields are set, or stay null, before any
     * getClientParameters call.
     */
    init {
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
            .inject(this)
    }

    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["frontCameraPermission"] =
            StoreUtil.getSelfieCameraPermissionState(MobileFirstApplication.getAppContext())
        // This value is the string "Y" or "N", unlike the Boolean values sent under the
        // neighbouring keys.
        hashMap["locationServiceEnabled"] =
            if (NetworkUtils.isLocationEnabled(MobileFirstApplication.getAppContext())) "Y" else "N"
        hashMap["pushEnabled"] =
            NotificationManagerCompat.getInstance(MobileFirstApplication.getAppContext())
                .areNotificationsEnabled()
        hashMap["wifi"] =
            NetworkUtils.isWifiConnected(MobileFirstApplication.getAppContext())
        // Reported as false when the helper was not injected.
        hashMap["enableTouchId"] =
            touchIdHelper?.isTouchIdEnabled() ?: false
        hashMap["vzCloudAppInstalled"] = CommonUtils.isMediaManagerInstalled(MobileFirstApplication.getAppContext())
        hashMap["autoDHCEnabled"] =
            DeviceUtils.isAutoDeviceHealthCheckEnabled(MobileFirstApplication.getAppContext())
        val appContext: Context = MobileFirstApplication.getAppContext()
        hashMap["deviceNetworkInfo"] = LocationBodyFactory.createDeviceNetworkInfo(appContext,
            MFAppContext.getInstance().getLocation())
        hashMap["roamingEnabled"] =
            ViewHelper2.isDataRoaming(MobileFirstApplication.getAppContext())
        hashMap["mvsVersion"] =
            FidoUtils.getFidoAgentVersion()
        // Below Android N, both zenkey keys are left out entirely rather than set to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hashMap["zenkeySupport"] = true
            hashMap["zenkeyTermsAccepted"] =
                MVAWrapper.instance.hasUserAcceptedZenKeyTos(MobileFirstApplication.getAppContext())
        }
        // Without injected preferences, countryName, selfInstallNextStep and fallDetectionStatList
        // are all omitted.
        sharedPreferencesUtil?.let { appPreferences ->
            hashMap["countryName"] = appPreferences.getCountryCode()
            // Added only when both selfInstallParams and its systemParams are non-null.
            appPreferences.selfInstallParams?.systemParams?.let {
                hashMap["selfInstallNextStep"] = it.selfInstallNextStep
            }
            appPreferences.fallDetectionStats.let {
                // An empty list is left out, so the map holds either a non-empty list or no key at
                // all.
                if (it.size > 0) {
                    hashMap["fallDetectionStatList"] = it
                }
            }
        }
        return hashMap
    }
}
