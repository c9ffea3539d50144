/*
 * Wraps a third-party survey SDK behind a lazily created singleton. It tracks whether
 * initialization succeeded in a companion flag that all instances share. init hands the activity
 * and key to the SDK, which reports back asynchronously through InitCallback. Only InitCallback's
 * success path sets the flag. Until then, showForm and setExtraParams return without calling the
 * SDK, so callers must call init and wait for success first. Log output in all paths appears only
 * when the application is built debuggable.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import com.zalbetia.digital.mobilesdk.MDExternalError
import com.zalbetia.digital.mobilesdk.MDFormListener
import com.zalbetia.digital.mobilesdk.MDResultCallback
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital

class ZalbetiaManager private constructor() {
    companion object {
        @JvmStatic
        val instance: ZalbetiaManager by lazy(this) { ZalbetiaManager() }

        /**
         * Set true only by InitCallback.onSuccess and never reset. After a failed init it stays
         * false, and init can be called again.
         */
        private var isInitialized = false
    }

    fun init(key: String, application: Application, activity: Activity) {
        // Nonzero when the debuggable bit is set in the application flags; this gates the log
        // output in the callbacks.
        val isDebugMode : Boolean = ((application.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Init Zalbetia digital and set activity
        ZalbetiaDigital.setActivity(activity)
        //Init ZalbetiaDigitalSDK
        ZalbetiaDigital.init(application,key, InitCallback(isDebugMode))
    }

    /**
     * Without a successful init this returns early and the listener is never registered. Otherwise
     * the custom parameters and the listener are set before the form is requested.
     */
    fun showForm(formId: String, application: Application, extraParams: HashMap<String, Any>, listener: MDFormListener) {
        val isDebugMode : Boolean = ((application.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        if (!isInitialized) {
            if(isDebugMode){
                Log.d(ZalbetiaManager::class.simpleName, "Zalbetia SDK not initialized")
            }
            return
        }
        // Variable Parameters
        ZalbetiaDigital.setCustomParameters(extraParams)
        // Listen to display, custom and close actions
        ZalbetiaDigital.setFormListener(listener)
        //Form sending
        ZalbetiaDigital.showForm(formId, FormCallback(isDebugMode))
    }

    /**
     * The only place that sets the initialized flag. An error leaves the flag false, so later
     * showForm and setExtraParams calls keep returning early.
     */
    class InitCallback(private val isDebugMode: Boolean): MDResultCallback {
        override fun onSuccess() {
            //Successful Initialization - save to the status of SDK
            isInitialized = true
            if(isDebugMode){
                Log.d(ZalbetiaManager::class.simpleName, "Initializing Zalbetia SDK successful.")
            }
        }

        override fun onError(error: MDExternalError?) {
            //Error in initializing
            if(isDebugMode){
                Log.d(ZalbetiaManager::class.simpleName, "Error in initializing Zalbetia SDK: " + error?.message)
            }
        }
    }

    /**
     * Reports only whether the form was displayed; the outcome changes no state.
     */
    class FormCallback(private val isDebugMode: Boolean): MDResultCallback {
        override fun onSuccess() {
            //Successful displaying the Form
            if(isDebugMode){
                Log.d(ZalbetiaManager::class.simpleName, "Zalbetia SDK survey form shown successful.")
            }
        }

        override fun onError(error: MDExternalError?) {
            //Error in displaying the Form
            if(isDebugMode){
                Log.d(ZalbetiaManager::class.simpleName, "Error in displaying Zalbetia survey form " + error?.message)
            }
        }
    }

    /**
     * Pushes the custom parameters without showing a form, guarded by the same check as showForm.
     */
    fun setExtraParams(application: Application, extraParams: HashMap<String, Any>) {
        val isDebugMode : Boolean = ((application.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        if (!isInitialized) {
            if(isDebugMode) {
                Log.d(ZalbetiaManager::class.simpleName, "Zalbetia SDK not initialized")
            }
            return
        }
        // Variable Parameters
        ZalbetiaDigital.setCustomParameters(extraParams)
    }
}
